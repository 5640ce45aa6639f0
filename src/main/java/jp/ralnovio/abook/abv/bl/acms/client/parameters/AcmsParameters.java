/*
 * Holds the request parameters shared by ACMS calls: the session id plus an optional command,
 * group id and updated date. Any of these a constructor does not take stay null. The subclasses
 * here all call the one-argument constructor and add their own fields.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

import jp.ralnovio.adf.net.http.HttpParameterObject;

public class AcmsParameters extends HttpParameterObject {

	private String sid;
	private String cmd = null;
	private String updatedDate = null;
	private String groupId = null;

	public AcmsParameters(String sid) {
		this.sid = sid;
	}

	public AcmsParameters(String sid, String cmd){
		this.sid = sid;
		this.cmd = cmd;
	}

	/**
	 * The arguments take groupId before updatedDate, which is the reverse of the field order.
	 */
	public AcmsParameters(String sid, String cmd, String groupId, String updatedDate) {
		this.sid = sid;
		this.cmd = cmd;
		this.groupId = groupId;
		this.updatedDate = updatedDate;
	}

	public String getSid(){
		return this.sid;
	}

	public String getCmd(){
		return this.cmd;
	}

	public String getUpdatedDate() {
		return this.updatedDate;
	}

	public String getGroupId() {
		return this.groupId;
	}
}
