package org.json.adf;

/**
 * Stand-in for the outside adf library's JSON error, handing on to org.json's unchecked one.
 */
public class JSONException extends org.json.JSONException {

	public JSONException(String message) {
		super(message);
	}
}
