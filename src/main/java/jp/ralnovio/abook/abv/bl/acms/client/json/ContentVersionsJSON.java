/*
 * Parses the content versions response into ContentDto entries holding id, meta and resource
 * versions, kana name and type. The optional resourcePatternType and fetchDate are read first, so
 * they are already set if the call then fails. contentList is required, and its absence raises
 * JSONValidationException carrying the whole root JSON.
 */
package jp.ralnovio.abook.abv.bl.acms.client.json;

import java.util.ArrayList;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;
import jp.ralnovio.abook.abv.bl.dto.ContentDto;

import org.json.adf.JSONArray;
import org.json.adf.JSONObject;

public class ContentVersionsJSON extends AcmsCommonJSON {

	public static final String ContentList = "contentList";

	public static final String ContentId = "contentId";
	public static final String MetaVersion = "metaVersion";
	public static final String ResourceVersion = "resourceVersion";
	public static final String ContentNameKana = "contentNameKana";
	public static final String ContentType = "contentType";

	public static final String ResourcePatternType = "resourcePatternType";
	public static final String FetchDate = "fetchDate";

	public ArrayList<ContentDto> contentVersions;
	/**
	 * Stays 0 when the key is absent, which cannot be told apart from a sent value of 0.
	 */
	public int resourcePatternType;
	public String fetchDate;

	public ContentVersionsJSON(String jsonString) throws AcmsException {
		super(jsonString);
	}

	@Override
	protected void parse(JSONObject rootJSONObj) throws JSONValidationException {
		if(rootJSONObj.has(ResourcePatternType)){
			resourcePatternType = rootJSONObj.getInt(ResourcePatternType);
		}

		if(rootJSONObj.has(FetchDate)){
			fetchDate = rootJSONObj.getString(FetchDate);
		}

		if(!rootJSONObj.has(ContentList)){
			throw new JSONValidationException(rootJSONObj.toString(), ContentList + " property not found.");
		}

		JSONArray contentList = rootJSONObj.getJSONArray(ContentList);
		int totalItemCount = contentList.length();

		contentVersions = new ArrayList<ContentDto>();

		// Every element is read. Unlike the archive and push parsers, there is no stop at an empty
		// object, so an empty item still reaches the required-field helpers.
		for(int index = 0; index < totalItemCount; index++){
			JSONObject contentJsonObj = contentList.getJSONObject(index);

			// contentId, metaVersion and resourceVersion use the helpers without defaults and are
			// required per item. The kana name falls back to null and contentType to 0.
			long contentId = getLong(contentJsonObj, ContentId);
			int metaVersion = getInt(contentJsonObj, MetaVersion);
			int resourceVersion = getInt(contentJsonObj, ResourceVersion);
			String contentNameKana = getString(contentJsonObj, ContentNameKana, null);
			int contentType = getInt(contentJsonObj, ContentType, 0);

			ContentDto contentVersion = new ContentDto(contentId, metaVersion, resourceVersion, contentNameKana, contentType);
			contentVersions.add(contentVersion);
		}
	}

}
