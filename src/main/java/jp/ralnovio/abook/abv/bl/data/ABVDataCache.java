/*
 * Holds cached session data in one lazily created instance: service option rows, the logged-in
 * member, the URL path, the default category and group ids, and the UTC offset. Rows reach the
 * list through addServiceOption, either pushed by callers or pulled from ServiceOptionDao by
 * refreshServiceOptions. The inner ServiceOption class turns rows into flags through
 * getServiceOption and reports false or a default while no row is cached. Member info and the URL
 * path load from their DAOs on first read when not cached, and removeCache clears them so they
 * reload on the next read. getInstance and the list methods are synchronized, while the other
 * fields are read and written without locks.
 */
package jp.ralnovio.abook.abv.bl.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.ralnovio.abook.abv.bl.acms.type.LoginStatus;
import jp.ralnovio.abook.abv.bl.acms.type.SecurityPolicyType;
import jp.ralnovio.abook.abv.bl.acms.type.ServiceOption.ServiceOptionId;
import jp.ralnovio.abook.abv.bl.common.log.Logger;
import jp.ralnovio.abook.abv.bl.common.util.SecurityUtil;
import jp.ralnovio.abook.abv.bl.data.dao.AbstractDao;
import jp.ralnovio.abook.abv.bl.data.dao.AcmsDao;
import jp.ralnovio.abook.abv.bl.data.dao.MemberInfoDao;
import jp.ralnovio.abook.abv.bl.data.dao.ServiceOptionDao;
import jp.ralnovio.abook.abv.bl.dto.MemberInfoDto;
import jp.ralnovio.abook.abv.bl.dto.ServiceOptionDto;
import jp.ralnovio.abook.abv.bl.logic.ContractLogic;
import jp.ralnovio.adf.util.DateTimeUtil;
import jp.ralnovio.adf.util.NumericUtil;
import jp.ralnovio.adf.util.StringUtil;

public class ABVDataCache {
    private static final String TAG = "Cache";

    private static final int SEVER_ALERT_INTERVAL = 30;

    /**
     * Created on the first getInstance call and never reassigned after that.
     */
    private static ABVDataCache instance;

    /**
     * Flag view over serviceOptionDtoList, created in the constructor and reached by callers as
     * getInstance().serviceOption.
     */
    public ServiceOption serviceOption = null;
    private MemberInfoDto memberInfoDto = null;
    /**
     * Null until the first row is added and again after removeCache; lookups treat null as having
     * no rows.
     */
    private List<ServiceOptionDto> serviceOptionDtoList = null;
    /**
     * Loaded lazily by getUrlPath through refreshUrlPath, and null after removeCache.
     */
    private String urlPath;

    // 最後にPresentが設定された時間を記録する
    private Date lastPresentTime = DateTimeUtil.getCurrentDate();

    // UTCとの時差（分）を記録する
    private Integer diffMinFromUTC;

    private String tempApertureMasterDataFetchDate = null;

    /**
     * -1 marks that no value has been set, and removeCache restores it.
     */
    private int defaultCategoryId = -1;

    private int defaultGroupId = -1;

    private ABVDataCache() {
        serviceOption = new ServiceOption();
    }

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public static synchronized ABVDataCache getInstance() {

        if (instance == null) {
            instance = new ABVDataCache();
        }

        return instance;
    }

    public synchronized ServiceOptionDto getServiceOption(int serviceOptionId) {
        if (serviceOptionDtoList != null) {
            // Linear scan that returns the first row with the id, or null when no row matches or
            // no list exists.
            for (ServiceOptionDto dto : Collections.unmodifiableCollection(serviceOptionDtoList))   {
                if (dto.serviceOptionId == serviceOptionId) {
                    return dto;
                }
            }
        }
        return null;
    }

    public MemberInfoDto getMemberInfo() {
        // When nothing is cached, reads the member with logged-in status from MemberInfoDao and
        // caches the result.
        if (memberInfoDto == null) {
            refreshMemberInfo();
        }

        return memberInfoDto;
    }

    public int getDefaultCategoryId() {
        return this.defaultCategoryId;
    }

    public int getDefaultGroupId() {
        return this.defaultGroupId;
    }

    public synchronized void addServiceOption(ServiceOptionDto dto) {
        boolean isFound = false;

        // An existing row with the same id is replaced at its position by the argument itself,
        // which keeps ids unique in the list.
        if (serviceOptionDtoList != null) {
            for (int i = 0; i < serviceOptionDtoList.size(); i++) {
                if (serviceOptionDtoList.get(i).serviceOptionId == dto.serviceOptionId) {
                    serviceOptionDtoList.set(i, dto);
                    isFound = true;
                    break;
                }
            }
        } else {
            serviceOptionDtoList = new ArrayList<ServiceOptionDto>();
        }

        if (!isFound) {
            // A new id is appended as dto.clone() rather than as the caller's object.
            serviceOptionDtoList.add((ServiceOptionDto) dto.clone());
        }
    }

    public void addServiceOptions(List<ServiceOptionDto> serviceOptionDtoList) {
        if (serviceOptionDtoList != null) {
            for (ServiceOptionDto dto : serviceOptionDtoList) {
                // Each row is cloned before it reaches addServiceOption, which clones it again
                // when the id is new.
                addServiceOption((ServiceOptionDto) dto.clone());
            }
        }
    }

    public void refreshMemberInfo(MemberInfoDto dto) {
        // Replaces the cached member directly, null included; a null makes the next getMemberInfo
        // reload from the DAO.
        memberInfoDto = dto;
    }

    private void refreshMemberInfo() {
        memberInfoDto = AbstractDao.getDao(MemberInfoDao.class).getMemberInfo(LoginStatus.LoggedIn.statusCode());
    }

    public void refreshDefaultCategoryId(int defaultCategoryId) {
        this.defaultCategoryId = defaultCategoryId;
    }

    public void refreshDefaultGroupId(int defaultGroupId) {
        this.defaultGroupId = defaultGroupId;
    }

    public boolean refreshServiceOptions() {
        boolean result = false;
        try {
            List<ServiceOptionDto> serviceOptionDtoList = AbstractDao.getDao(ServiceOptionDao.class).getServiceOptions();

            // Rows are merged by id, so cached ids missing from the DAO result stay. The method
            // returns true only when the DAO returned at least one row, and an exception is logged
            // and gives false.
            if (serviceOptionDtoList != null && serviceOptionDtoList.size() > 0) {
                for (ServiceOptionDto dto : serviceOptionDtoList) {
                    addServiceOption(dto);
                }
                result = true;
            }
        }
        catch (Exception e) {
            Logger.e(TAG, "refreshServiceOptions failed.", e);
        }

        return result;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getUrlPath() {
        boolean shouldBeRefresh = false;
        // With no cached member, the DAO is asked whether a logged-in member exists; a null answer
        // clears the path and returns null without a refresh, while a DAO exception leaves the
        // flag false so the path is refreshed as usual.
        if (memberInfoDto == null) {
            try {
                MemberInfoDto dto = AbstractDao.getDao(MemberInfoDao.class).getMemberInfo(LoginStatus.LoggedIn.statusCode());
                if (dto == null) {
                    shouldBeRefresh = true;
                }
            } catch (Exception e) {
            }
        }
        if (shouldBeRefresh) {
            urlPath = null;
        } else {
            // Only a null or empty cached path is reloaded; a non-empty one is returned as it is.
            if (StringUtil.isNullOrEmpty(urlPath)) {
                refreshUrlPath();
            }
        }
        return urlPath;
    }

    public boolean refreshUrlPath() {
        boolean result = false;
        try {
            // Result is true once the DAO call returns, even if it returned null.
            urlPath = AbstractDao.getDao(AcmsDao.class).getUrlPath();
            result = true;
        }
        catch (Exception e) {
            Logger.e(TAG, "refreshUrlPath failed.", e);
        }

        return result;
    }

    /**
     * Resets the session fields but keeps serviceOption, lastPresentTime and diffMinFromUTC.
     */
    public synchronized void removeCache() {
        memberInfoDto = null;
        serviceOptionDtoList = null;
        defaultCategoryId = -1;
        defaultGroupId = -1;
        urlPath = null;
        tempApertureMasterDataFetchDate = null;
    }

    public void setLastPresentTime(Date now) {
        // A null argument leaves the previous time in place.
        if (now != null) {
            lastPresentTime = now;
        }
    }

    public void setDiffMinFromUTC(String diffDate) {
        // Expects the layout "GMT +09:00", with the sign at index 4, hours at 5 to 6 and minutes
        // at 8 to 9; for example "GMT -05:30" gives -(5*60+30) = -330. A zero offset arrives
        // without a sign, so '+' is inserted to fit that layout.
        if (diffDate.equals("GMT 00:00")) {
            diffDate = "GMT +00:00";
        }
        // 符号は時・分の両方に掛ける
        diffMinFromUTC = (diffDate.charAt(4) == '-' ? -1 : 1) * (Integer.parseInt(diffDate.substring(5, 7)) * 60 + Integer.parseInt(diffDate.substring(8, 10)));
    }

    public Integer getDiffMinFromUTC() {
        // Null until setDiffMinFromUTC has run.
        return diffMinFromUTC;
    }

    public String getAdummyKey() {
        // Both reads can trigger DAO loads: getUrlPath may refresh the path and getMemberInfo may
        // load the member.
        if (getUrlPath() == null || getMemberInfo().loginId == null) {
            return null;
        }

        // The key is the MD5 hash of the URL path followed by the login id; for example, path "p"
        // and id "u" hash the string "pu".
        return SecurityUtil.getMd5Hash(getUrlPath() + getMemberInfo().loginId);
    }

    public void setTempApertureMasterDataFetchDate(String tempApertureMasterDataFetchDate) {
        this.tempApertureMasterDataFetchDate = tempApertureMasterDataFetchDate;
    }

    public String getTempApertureMasterDataFetchDate() {
        return this.tempApertureMasterDataFetchDate;
    }

    /**
     * 全てのフラグはここで取り扱う。
     *
     */
    public class ServiceOption {
        // 未配信データを自動削除する
        public boolean isUndelivarableDelete() {
            return isServiceOptionEnable(ServiceOptionId.UndeliverableDelete);
        }
        // 未参照データを自動削除する
        public boolean isNoAuthDelete() {
            return isServiceOptionEnable(ServiceOptionId.NoauthDelete);
        }
        public SecurityPolicyType getForcePwChangeOnLogin() {
            ServiceOptionDto dto = getServiceOption(ServiceOptionId.ForcePwChangeOnLogin);
            SecurityPolicyType result = SecurityPolicyType.None;
            if (dto != null) {
                // A missing row gives SecurityPolicyType.None; otherwise the row value is parsed
                // as an int and mapped by SecurityPolicyType.parse.
                result = SecurityPolicyType.parse(NumericUtil.parseInt(dto.val));
            }
            return result;
        }
        public SecurityPolicyType getForcePwChangePeriodically() {
            ServiceOptionDto dto = getServiceOption(ServiceOptionId.ForcePwChangePeriodically);
            SecurityPolicyType result = SecurityPolicyType.None;
            if (dto != null) {
                // Follows the same rule as getForcePwChangeOnLogin, applied to the periodic
                // option.
                result = SecurityPolicyType.parse(NumericUtil.parseInt(dto.val));
            }
            return result;
        }
        public boolean isForceLoginPeriodically() {
            return isServiceOptionEnable(ServiceOptionId.ForceLoginPeriodically);
        }
        public boolean isUseridUdidOverwrite() {
            return isServiceOptionEnable(ServiceOptionId.UseridUdidOverwrite);
        }
        public boolean isMarking() {
        	return isServiceOptionEnable(ServiceOptionId.Marking);
        }
        public boolean isPdfLinkDisp() {
        	return isServiceOptionEnable(ServiceOptionId.PdfLinkDisp);
        }
        public boolean isCatalogEdition() {
        	return isServiceOptionEnable(ServiceOptionId.CatalogEdition);
        }
        public boolean isReportGPS() {
        	return isServiceOptionEnable(ServiceOptionId.REPORT_GPS);
        }
        public boolean isRoutineTaskReport() {
        	// Reads the OperationReportType option.
        	return isServiceOptionEnable(ServiceOptionId.OperationReportType);
        }
        public boolean isEnquete() {
        	return isServiceOptionEnable(ServiceOptionId.Enquete);
        }
        public boolean isExam() {
        	return isServiceOptionEnable(ServiceOptionId.Exam);
        }
        public boolean isQuiz() {
        	return isServiceOptionEnable(ServiceOptionId.Quiz);
        }
        public boolean isTransmitExamAtOffline() {
        	return isServiceOptionEnable(ServiceOptionId.TransmitExamAtOfflLine);
        }

    	public boolean isUseGroup() {
    		return isServiceOptionEnable(ServiceOptionId.UseGroup);
    	}
    	public boolean isUseGenre() {
    		return isServiceOptionEnable(ServiceOptionId.UseGenre);
    	}
        public boolean isPanoImage() {
            return isServiceOptionEnable(ServiceOptionId.PanoImage);
        }
        public boolean isChat() {
            return isServiceOptionEnable(ServiceOptionId.Chat);
        }
        public boolean isUnableIOReport(){
            // Returns the enabled state of the UsableIOReport option.
            return isServiceOptionEnable(ServiceOptionId.UsableIOReport);
        }
        public boolean isUsableRFIDBarcodeScan(){
            return isServiceOptionEnable(ServiceOptionId.UsableRFIDBarcodeScan);
        }
        public boolean isAddUserPasswordSalt(){
            // Read by SecurityUtil.getEncriptPassword to choose the salted MD5 path.
            return isServiceOptionEnable(ServiceOptionId.AddUserPasswordSalt);
        }
        public boolean isOperationGroupMaster() {
        	return isServiceOptionEnable(ServiceOptionId.OperationGroupMaster);
        }

        public boolean isServiceOptionEnable(int id) {
            // Each boolean getter above goes through here: no cached row means false, otherwise
            // the row value is interpreted by ContractLogic.getBooleanValue.
            ServiceOptionDto dto = getServiceOption(id);
            if (dto != null) {
                return ContractLogic.getBooleanValue(dto.val);
            }
            return false;
        }
    }
}
