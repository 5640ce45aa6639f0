/*
 * Carries the session id and the last edit stamp for an aperture master data request.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

public class GetApertureMasterDataParameters extends AcmsParameters {

	private String lastEdit = null;

	public GetApertureMasterDataParameters(String sid, String lastEdit) {
		super(sid);

		this.lastEdit = lastEdit;
	}

	public String getLastEdit(){
		return this.lastEdit;
	}
}
