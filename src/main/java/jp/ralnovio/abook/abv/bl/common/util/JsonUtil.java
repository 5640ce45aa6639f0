package jp.ralnovio.abook.abv.bl.common.util;

import org.json.adf.JSONObject;

/**
 * Reads optional values of a JSON object: a missing key or a JSON null gives null.
 */
public class JsonUtil {

	public static JSONObject getJSONObject(JSONObject json, String key) {
		return json.isNull(key) ? null : json.getJSONObject(key);
	}

	public static String getString(JSONObject json, String key) {
		return json.isNull(key) ? null : json.getString(key);
	}
}
