/*
 * Reads only the httpStatus integer from the room name change response. status stays null when the
 * key is absent, which an Integer allows and an int would not.
 */
package jp.ralnovio.abook.abv.bl.acms.client.json;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;

import org.json.adf.JSONObject;

public class ChangeRoomNameJSON extends AcmsCommonJSON {

	/** HTTPステータス */
	public Integer status;
	
	public ChangeRoomNameJSON(String responseString) throws AcmsException {
		super(responseString);
	}

	@Override
	protected void parse(JSONObject rootJSONObj) throws JSONValidationException {
		if (!rootJSONObj.has("httpStatus")) {
			return;
		}
		
		status = rootJSONObj.getInt("httpStatus");
	}
	
}
