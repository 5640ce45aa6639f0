/*
 * Holds the session id and an optional command for a favorites request. It extends the HTTP
 * parameter object directly, so it is not an AcmsParameters subtype.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

import jp.ralnovio.adf.net.http.HttpParameterObject;

public class GetFavoriteParameters extends HttpParameterObject {
	
	private String sid;
	private String cmd = null;
	
	public GetFavoriteParameters(String sid) {
		this.sid = sid;
	}
	
	public GetFavoriteParameters(String sid, String cmd){
		this.sid = sid;
		this.cmd = cmd;
	}
	
	public String getSid(){
		return this.sid;
	}
	
	public String getCmd(){
		return this.cmd;
	}
}
