/*
 * Builds request URLs for the server's API families and download endpoints from a server URL, a
 * context path and a name. getApiUrl chooses one of four URL formats from the API name and from
 * whether a context path is given, then fills in the trimmed server URL and context path. The
 * download and task-file helpers each fill one fixed format. The nested classes hold string
 * command codes. Every member is static and holds no state, so calls need no set order.
 */
package jp.ralnovio.abook.abv.bl.acms.type;

import jp.ralnovio.adf.util.StringUtil;

public class AcmsApis {

    /**
     * Slots, in order: server URL, context path, API name. Each result ends with a slash, and
     * NuabvapiFormat alone has no context-path slot.
     */
    public static final String AbvApiUrlFormat = "%s/%s/abvapi/%s/";
    public static final String NuabvapiFormat = "%s/nuabvapi/%s/";
    public static final String CheckApiUrlFormat = "%s/%s/checkapi/%s/";
    public static final String ChatApiUrlFormat = "%s/%s/chatapi/%s/";
    public static final String CheckSendLogFileFormat = "checkSendLogFile";

    /**
     * These API names are passed as apiName to getApiUrl. A name that is not listed in its
     * branches takes the abvapi format when a context path is given, and nuabvapi otherwise.
     */
    public static final String ApiUrlUpdateDeviceToken = "updateDeviceToken";
    public static final String ApiUrlEnterpriseLogin = "enterpriseLogin";
    public static final String ApiUrlEnterpriseNewLogin = "enterpriseNewLogin";
    public static final String ApiUrlAppStoreNewLogin = "appStoreNewLogin";
    public static final String ApiUrlNewAppStoreLogin = "newAppStoreLogin";
    public static final String ApiUrlUploadLogFile = "uploadLogFile";
    public static final String ApiUrlContentCheckDeliverable = "contentCheckDeliverable";
    public static final String ApiUrlContentDownloadLog = "contentDownloadLog";
    public static final String ApiUrlContentVersion = "contentVersion";
    public static final String ApiUrlContentReadingLog = "contentReadingLog";
    public static final String ApiUrlCategory = "category";
    public static final String ApiUrlAddMemberGroup = "addMemberGroup";
    public static final String ApiUrlAppLatestVersion = "appLatestVersion";
    public static final String ApiUrlCheckSid = "checkSid";
    public static final String ApiUrlEnqueteReply = "enqueteReply";
    public static final String ApiUrlGetAuthLevel = "getAuthLevel";
    public static final String ApiUrlGroup = "group";
    public static final String ApiUrlPasswordChange = "passwordChange";
    public static final String ApiUrlRequirePasswordChange = "requirePasswordChange";
    public static final String ApiUrlServiceOption = "serviceOption";
    public static final String ApiUrlServerTime = "serverTime";
    public static final String ApiUrlServerTimeZone = "serverTimeZone";

    /**
     * Every name from here down to ApiDeleteProcess is routed by getApiUrl to the checkapi format.
     */
    public static final String ApiSendRoutineTaskData = "routineTaskData";

    public static final String ApiQuickReportSearch = "quickReportSearch";

    public static final String ApiQuickReportRevision = "quickReportRevision";

    public static final String ApiOperationGroupMaster = "operationGroupMaster";

    public static final String ApiGetApertureMasterData = "getApertureMasterData";

    public static final String ApiGetTaskFile ="getTaskFile";
    public static final String ApiOperationList = "operationList";
    public static final String ApiWorkingGroupList = "workingGroupList";
    public static final String ApiSendTaskData = "taskData";
    public static final String ApiGetOperationData = "getOperationData";
    public static final String ApiGetPushMessages = "getPushMessage";
    public static final String ApiSendPushMessage = "sendPushMessage";
    public static final String ApiTaskContentEntry = "taskContentEntry";
    public static final String ApiSceneEntry = "sceneEntry";
    public static final String ApiGetProcessData = "getProcessData";
    public static final String ApiDeleteProcess = "deleteProcess";
    /**
     * Four %s slots: server URL, context path, user ID, then the operationGroupMaster argument of
     * getDownloadApplicationFileUrl.
     */
    public static final String DownloadApplicationAPKFile = "%s/%s/appdl/downloadApp/android/3/%s/%s";

    /**
     * Slots: server URL, context path, content ID as %d, user ID, then the zip type as %d. There
     * is no trailing slash.
     */
    public static  final String DownloadContentZipFileUrlFormat = "%s/%s/dl/contentZipFile/getContentForAndroid/%d/%s/%d";
    /**
     * Unlike getApiUrl's result for ApiGetTaskFile, this has no trailing slash after getTaskFile.
     */
    public static final String GetTaskFileUrlFormat = "%s/%s/checkapi/getTaskFile";

    /**
     * Abv系のURLにchatAPIが含まれているので注意
     */
    public static final String ApiGetChatPushData="push";
    /**
     * Together with ApiGetChatPushData above, these are the seven names that getApiUrl sends to
     * the chatapi format.
     */
    public static final String ApigetChatRooms="room";
    public static final String ApigetUser="user";
    public static final String ApigetMessage="message";
    public static final String ApigetFavorite="favorite";
    public static final String ApigetArchive="archive";
    public static final String ApigetCollaboration="collaboration";

    /**
     * Get apiのURLを取得
     * @param contextPath    pathIdPass ログインの場合はcontextPathを指定
     */

    public static String getApiUrl(String serverUrl, String contextPath, String apiName) {
        // apiName must be non-null, since equals is called on it. Format codes are 0 nuabvapi, 1
        // abvapi, 2 checkapi and 3 chatapi. format is always 0 to 3 on reaching the switch, so url
        // never stays empty.
        String url = "";
        int format = 0;
        // A null, empty or whitespace context path gives 0 and a real one gives 1. The name checks
        // below can still override either.
        if(!StringUtil.isNullOrWhiteSpace(contextPath)){
            format = 1;
        }else{
            format = 0;
        }
        // These four names always use nuabvapi, even with a context path. For example, serverTime
        // with context C gives S/nuabvapi/serverTime/, where S is the trimmed server URL.
        if (apiName.equals(ApiUrlAppStoreNewLogin) || apiName.equals(ApiUrlNewAppStoreLogin)
                || apiName.equals(ApiUrlServerTime) || apiName.equals(ApiUrlServerTimeZone)) {
            format = 0;
        } else if(apiName.equals(ApiOperationList) || apiName.equals(ApiWorkingGroupList)
                || apiName.equals(ApiSendTaskData) || apiName.equals(ApiGetOperationData)
                || apiName.equals(ApiGetTaskFile) || apiName.equals(ApiSceneEntry)
                || apiName.equals(ApiTaskContentEntry) || apiName.equals(ApiSendPushMessage)
                || apiName.equals(ApiGetPushMessages)
                || apiName.equals(ApiSendRoutineTaskData) || apiName.equals(ApiOperationGroupMaster) || apiName.equals(ApiGetApertureMasterData)
                || apiName.equals(ApiQuickReportSearch)|| apiName.equals(ApiQuickReportRevision) || apiName.equals(ApiGetProcessData) || apiName.equals(ApiDeleteProcess)) {
            // Checkapi names put the context path in whether or not it is blank. For example,
            // taskData with context C gives S/C/checkapi/taskData/.
            format = 2;
        } else if(apiName.equals(ApiGetChatPushData) || apiName.equals(ApigetChatRooms) ||
                apiName.equals(ApigetUser) || apiName.equals(ApigetMessage) || apiName.equals(ApigetFavorite) ||
                apiName.equals(ApigetArchive) || apiName.equals(ApigetCollaboration)) {
            // Chat names also always carry the context path. For example, room with context C
            // gives S/C/chatapi/room/.
            format = 3;
        }
        // A name in neither list keeps the value set from contextPath. For example, checkSid gives
        // S/C/abvapi/checkSid/ with context C and S/nuabvapi/checkSid/ with a blank one.
        switch (format) {
            case 0:
                url = String.format(AcmsApis.NuabvapiFormat, StringUtil.trimLastSlashOrSpace(serverUrl), apiName);
                break;
            case 1:
                url = String.format(AcmsApis.AbvApiUrlFormat, StringUtil.trimLastSlashOrSpace(serverUrl), StringUtil.trimLastSlashOrSpace(contextPath), apiName);
                break;
            case 2:
                url = String.format(AcmsApis.CheckApiUrlFormat, StringUtil.trimLastSlashOrSpace(serverUrl), StringUtil.trimLastSlashOrSpace(contextPath), apiName);
                break;
            case 3:
                url = String.format(AcmsApis.ChatApiUrlFormat, StringUtil.trimLastSlashOrSpace(serverUrl), StringUtil.trimLastSlashOrSpace(contextPath), apiName);
                break;
        }
        return url;
    }

    /**
     * コンテツファイルダウンロードURLを取得
     */
    public static String getDownloadUrl(String serverUrl, String contextPath, long contentId, String userId, ContentZipType zipType) {
        // Returns an empty string instead of a URL if any text argument is null or whitespace, or
        // if zipType is null. contentId is not checked, so 0 or a negative value is formatted as
        // it is.
        if(StringUtil.isNullOrWhiteSpace(serverUrl) || StringUtil.isNullOrWhiteSpace(contextPath) || StringUtil.isNullOrWhiteSpace(userId) || zipType == null) {
            return "";
        }
        // Example: contentId 42, user u1 and a zip type whose type() is 1 give
        // S/C/dl/contentZipFile/getContentForAndroid/42/u1/1.
        return String.format(DownloadContentZipFileUrlFormat, StringUtil.trimLastSlashOrSpace(serverUrl), StringUtil.trimLastSlashOrSpace(contextPath), contentId, userId, zipType.type());
    }

    /**
     * アプリケーションファイルダウンロードURLを取得
     */
    public static String getDownloadApplicationFileUrl(String serverUrl, String contextPath, String userId, String operationGroupMaster) {
        // operationGroupMaster is not checked. String.format writes a null one as the text null in
        // the last path segment.
        if(StringUtil.isNullOrWhiteSpace(serverUrl) || StringUtil.isNullOrWhiteSpace(contextPath) || StringUtil.isNullOrWhiteSpace(userId)) {
            return "";
        }
        return String.format(DownloadApplicationAPKFile, StringUtil.trimLastSlashOrSpace(serverUrl), StringUtil.trimLastSlashOrSpace(contextPath), userId, operationGroupMaster);
    }

    /**
     * 作業定義ファイルダウンロードURLを取得
     */
    public static String getTaskFileUrl(String serverUrl, String contextPath) {
        // There is no blank check here: both arguments go straight to the trim calls and the
        // format.
        return String.format(GetTaskFileUrlFormat, StringUtil.trimLastSlashOrSpace(serverUrl), StringUtil.trimLastSlashOrSpace(contextPath));
    }

    /**
     * Command codes are digit strings, and the same digit appears in several of these classes, for
     * example 2 in RoomCmds, MessageCmds and FavoriteCmds. A code alone therefore does not name a
     * command without its class.
     */
    public static final class RoomCmds {
        public static final String createRoom = "2";
        public static final String getRoomList = "5";
        public static final String changeRoomName = "6";
        public static final String getRoom = "7";

    }
    public static final class UserCmds {
        public static final String inviteUsers = "3";
        public static final String getMyInfo = "9";
        public static final String getGroupInfo = "10";
        public static final String getNameCard = "11";

    }
    public static final class MessageCmds {
        public static final String getMessages = "2";
        public static final String getUnreadCount = "4";

    }
    public static final class FavoriteCmds {
        public static final String addFavoriteUser = "1";
        public static final String addFavoriteGroup = "2";
        public static final String getFavoriteUser = "4";
        public static final String getFavoriteGroup = "5";
        public static final String removeFavoriteUser = "7";
        public static final String removeFavoriteGroup = "8";

    }
    public static final class ArchiveCmds {
        public static final String getArchive = "1";
        public static final String getArchiveDetail = "2";
    }
    public static final class CollaborationCmds {
        public static final String change = "1";
        public static final String join = "2";
        public static final String finish = "3";
        public static final String invite = "4";
        public static final String finishAll = "5";
    }
}
