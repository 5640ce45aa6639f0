package org.json.adf;

/**
 * Stand-in for the outside adf library's JSON object, handing on to org.json. Nested objects and
 * arrays come back as this package's types.
 */
public class JSONObject extends org.json.JSONObject {

	public JSONObject(String source) {
		super(source);
	}

	@Override
	public JSONObject getJSONObject(String key) {
		return new JSONObject(super.getJSONObject(key).toString());
	}

	@Override
	public JSONArray getJSONArray(String key) {
		return new JSONArray(super.getJSONArray(key).toString());
	}
}
