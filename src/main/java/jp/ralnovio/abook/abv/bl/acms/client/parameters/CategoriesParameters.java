/*
 * Adds an update date to the session id for a categories request. The updateDate field is separate
 * from the inherited updatedDate, which stays null here.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

public class CategoriesParameters extends AcmsParameters {

	private String updateDate;

	public CategoriesParameters(String sid) {
		super(sid);
	}

	public CategoriesParameters(String sid, String updateDate) {
		super(sid);
		this.updateDate = updateDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

}
