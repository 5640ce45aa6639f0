/*
 * Reads the CMS connection URLs after the base class parse has run on the same root object. url is
 * read unconditionally through the inherited getString helper. The sync HTTP URL, sync WebSocket
 * URL and error message are copied only when present and stay null otherwise.
 */
package jp.ralnovio.abook.abv.bl.acms.client.json;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;

import org.json.adf.JSONException;
import org.json.adf.JSONObject;

public class CmsUrlJSON extends AcmsCommonJSON {

	public String url;
	public String syncHttpUrl;
	public String syncWsUrl;
	public String errorMessage;

	public CmsUrlJSON(String responseString) throws AcmsException {
		super(responseString);
	}

	@Override
	protected void parse(JSONObject rootJSONObj) throws JSONException, JSONValidationException {
		super.parse(rootJSONObj);

		url = getString(rootJSONObj, "url");
		if (rootJSONObj.has("syncHttpUrl")) {
			syncHttpUrl = getString(rootJSONObj, "syncHttpUrl");
		}
		if (rootJSONObj.has("syncWsUrl")) {
			syncWsUrl = getString(rootJSONObj, "syncWsUrl");
		}
		if (rootJSONObj.has("errorMessage")) {
			errorMessage = rootJSONObj.getString("errorMessage");
		}
	}

}
