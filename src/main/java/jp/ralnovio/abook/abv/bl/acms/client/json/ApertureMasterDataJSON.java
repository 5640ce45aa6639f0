/*
 * Parses the aperture master data response: parse copies the last edit date string and the
 * apertureData object from the root. Each is read only when its key is present, and otherwise
 * stays null.
 */
package jp.ralnovio.abook.abv.bl.acms.client.json;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;
import jp.ralnovio.abook.abv.bl.common.util.JsonUtil;

import org.json.adf.JSONObject;

/**
 * アパーチャマスタデータ取得ＡＰＩ
 */
public class ApertureMasterDataJSON extends AcmsCommonJSON {

	private static final String apertureLastEditDate = "apertureLastEditDate";
	private static final String ApertureData = "apertureData";

	/** アパーチャ最終更新日 */
	public String lastEditDate;
	/** アパーチャマスタデータ */
	public JSONObject apertureData;

	public ApertureMasterDataJSON(String responseString) throws AcmsException {
		super(responseString);
	}

	@Override
	protected void parse(JSONObject rootJSONObj) throws JSONValidationException {
		if(rootJSONObj.has(apertureLastEditDate)){
			this.lastEditDate = rootJSONObj.getString(apertureLastEditDate);
		}
		if(rootJSONObj.has(ApertureData)){
			// The aperture data is kept as a raw JSON object rather than mapped to a DTO, so
			// callers read its keys themselves.
			apertureData = JsonUtil.getJSONObject(rootJSONObj, ApertureData);
		}
	}

}
