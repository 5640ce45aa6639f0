/*
 * Builds one ArchiveDto from the archive detail response found at body.archiveInfo. If body or
 * archiveInfo is missing, parse returns early and archiveDto stays null, so callers must check it.
 * Once archiveInfo exists, every field except attendUserIds is read with the plain getters and is
 * treated as required.
 */
package jp.ralnovio.abook.abv.bl.acms.client.json;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;
import jp.ralnovio.abook.abv.bl.dto.ArchiveDto;
import jp.ralnovio.adf.util.DateTimeUtil;

import org.json.adf.JSONObject;

/**
 * ルーム内のアーカイブ詳細取得ＡＰＩ
 */
public class ArchiveDetailJSON extends AcmsCommonJSON {

	/** アーカイブ詳細 */
	public ArchiveDto archiveDto;
	
	public ArchiveDetailJSON(String responseString) throws AcmsException {
		super(responseString);
	}

	@Override
	protected void parse(JSONObject rootJSONObj) throws JSONValidationException {
		if (!rootJSONObj.has("body")) {
			return;
		}
		if (!rootJSONObj.getJSONObject("body").has("archiveInfo")) {
			return;
		}
		JSONObject archiveObj = rootJSONObj.getJSONObject("body").getJSONObject("archiveInfo");
		
		archiveDto = new ArchiveDto();
		archiveDto.archiveId = archiveObj.getInt("archiveId");
		archiveDto.archiveName = archiveObj.getString("archiveName");
		archiveDto.archiveType = archiveObj.getInt("archiveType");
		// archiveDate arrives as an object whose time field holds epoch milliseconds. It is
		// formatted with the pattern yyyy/MM/dd HH:mm, so seconds are dropped from the stored
		// string.
		archiveDto.archiveDate = DateTimeUtil.millToDateString(archiveObj.getJSONObject("archiveDate").getLong("time"), "yyyy/MM/dd HH:mm");
		archiveDto.roomId = archiveObj.getInt("roomId");
		archiveDto.roomName = archiveObj.getString("roomName");
		archiveDto.saveUserId = archiveObj.getInt("saveUserId");
		archiveDto.filePath = archiveObj.getString("filePath");
		if (archiveObj.has("attendUserIds")) {
			// The attendee ids are stored as the array's JSON text, not as a list, so readers must
			// parse that string again. If the key is absent, the field stays unset.
			archiveDto.attendUserIds = archiveObj.getJSONArray("attendUserIds").toString();
		}
	}
	
}
