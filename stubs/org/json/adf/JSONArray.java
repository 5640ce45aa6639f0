package org.json.adf;

/**
 * Stand-in for the outside adf library's JSON array, handing on to org.json. Its objects come back
 * as this package's JSONObject.
 */
public class JSONArray extends org.json.JSONArray {

	public JSONArray(String source) {
		super(source);
	}

	@Override
	public JSONObject getJSONObject(int index) {
		return new JSONObject(super.getJSONObject(index).toString());
	}
}
