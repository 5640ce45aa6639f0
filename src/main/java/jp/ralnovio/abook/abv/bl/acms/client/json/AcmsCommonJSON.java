package jp.ralnovio.abook.abv.bl.acms.client.json;

import java.util.Date;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;
import jp.ralnovio.adf.util.DateTimeUtil;

import org.json.adf.JSONObject;

/**
 * Base of the server's response classes: reads the text as JSON and hands it to parse. Text that
 * is not JSON, a missing required value and a failed validation all end in AcmsException.
 */
public class AcmsCommonJSON {

	public static final String PresentTime = "presentTime";

	/** サーバの現在日時 */
	public Date presentTime;

	public AcmsCommonJSON(String responseString) throws AcmsException {
		try {
			parse(new JSONObject(responseString));
		} catch (JSONValidationException | RuntimeException e) {
			throw new AcmsException(e);
		}
	}

	/**
	 * Reads what every response may carry: presentTime, "yyyy-MM-dd HH:mm:ss".
	 */
	protected void parse(JSONObject json) throws JSONValidationException {
		if (json.has(PresentTime)) {
			presentTime = DateTimeUtil.toDate(getString(json, PresentTime), "yyyy-MM-dd HH:mm:ss");
		}
	}

	protected String getString(JSONObject json, String key) {
		return json.getString(key);
	}

	protected String getString(JSONObject json, String key, String defaultValue) {
		return json.has(key) ? json.getString(key) : defaultValue;
	}

	protected int getInt(JSONObject json, String key) {
		return json.getInt(key);
	}

	protected int getInt(JSONObject json, String key, int defaultValue) {
		return json.has(key) ? json.getInt(key) : defaultValue;
	}

	protected long getLong(JSONObject json, String key) {
		return json.getLong(key);
	}
}
