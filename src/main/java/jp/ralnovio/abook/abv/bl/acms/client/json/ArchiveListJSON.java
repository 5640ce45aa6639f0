/*
 * Turns body.archiveInfoList of the archive list response into ArchiveDto objects, reading
 * elements in order until the first empty object. It then records the response's presentTime as
 * the list's last update stamp. When body or the list key is missing, archiveList stays null and
 * presentTime is not touched. A present list always yields a non-null list, which may be empty.
 */
package jp.ralnovio.abook.abv.bl.acms.client.json;

import java.util.ArrayList;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;
import jp.ralnovio.abook.abv.bl.common.util.JsonUtil;
import jp.ralnovio.abook.abv.bl.dto.ArchiveDto;
import jp.ralnovio.adf.util.DateTimeUtil;

import org.json.adf.JSONArray;
import org.json.adf.JSONObject;

/**
 * ルーム内のアーカイブ一覧取得ＡＰＩ
 */
public class ArchiveListJSON extends AcmsCommonJSON {

	/** アーカイブリスト */
	public ArrayList<ArchiveDto> archiveList;
	/** アーカイブ最終更新日時 */
	public String archiveLastUpdateDate;
	
	public ArchiveListJSON(String responseString) throws AcmsException {
		super(responseString);
	}

	@Override
	protected void parse(JSONObject rootJSONObj) throws JSONValidationException {
		if (!rootJSONObj.has("body")) {
			return;
		}
		if (!rootJSONObj.getJSONObject("body").has("archiveInfoList")) {
			return;
		}
		
		JSONArray archiveListJSONArray = rootJSONObj.getJSONObject("body").getJSONArray("archiveInfoList");
		if (archiveListJSONArray == null) {
			return;
		}
		archiveList = new ArrayList<ArchiveDto>();
		for (int loop = 0; loop < archiveListJSONArray.length(); loop++) {
			// Elements after the first empty object are ignored even if they hold data. For
			// example, an array holding an archive, then {}, then another archive yields a list of
			// one.
			if (archiveListJSONArray.getJSONObject(loop).length() == 0) {
				// 空の要素が現れたらそこで打ち切る
				break;
			}
			
			JSONObject archiveObj = archiveListJSONArray.getJSONObject(loop);
			ArchiveDto archive = new ArchiveDto();
			archive.archiveId = archiveObj.getInt("archiveId");
			// Unlike the detail response, each list item requires collaborationDetailId and delFlg
			// but carries no roomName.
			archive.collaborationDetailId = archiveObj.getInt("collaborationDetailId");
			archive.archiveName = archiveObj.getString("archiveName");
			archive.archiveDate = DateTimeUtil.millToDateString(archiveObj.getJSONObject("archiveDate").getLong("time"), "yyyy/MM/dd HH:mm");
			archive.archiveType = archiveObj.getInt("archiveType");
			archive.delFlg = archiveObj.getInt("delFlg");
			archive.roomId = archiveObj.getInt("roomId");
			archive.saveUserId = archiveObj.getInt("saveUserId");
			archive.filePath = archiveObj.getString("filePath");
			if (archiveObj.has("attendUserIds")) {
				archive.attendUserIds = archiveObj.getJSONArray("attendUserIds").toString();
			}
			archiveList.add(archive);
		}
		
		// presentTime is inherited and is set only when the list key existed. It is parsed as
		// yyyy-MM-dd HH:mm:ss and rewritten without separators as yyyyMMddHHmmss, so a time part
		// of 12:30:45 becomes 123045.
		presentTime = DateTimeUtil.toDate(JsonUtil.getString(rootJSONObj, "presentTime"), "yyyy-MM-dd HH:mm:ss");
		archiveLastUpdateDate = DateTimeUtil.toString(presentTime, "yyyyMMddHHmmss");
	}
	
}
