/*
 * Holds the session id and the message query fields: command, room id, lineNum, message id and
 * update date, all as strings. The one-argument constructor leaves every query field null. The
 * full constructor takes them in this fixed order, so swapped String arguments still compile. It
 * extends the HTTP parameter object directly rather than AcmsParameters.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

import jp.ralnovio.adf.net.http.HttpParameterObject;

public class GetMessagesParameters extends HttpParameterObject {
	
	private String sid;
	private String cmd = null;
	private String roomId = null;
	private String lineNum = null;
	private String messageId = null;
	private String updateDate = null;
	
	public GetMessagesParameters(String sid) {
		this.sid = sid;
	}
	
	public GetMessagesParameters(String sid, String cmd, String roomId, String lineNum, String messageId, String updateDate) {
		this.sid = sid;
		this.cmd = cmd;
		this.roomId = roomId;
		this.lineNum = lineNum;
		this.messageId = messageId;
		this.updateDate = updateDate;
	}

	public String getSid(){
		return this.sid;
	}
	public String getCmd(){
		return this.cmd;
	}
	public String getRoomId(){
		return this.roomId;
	}
	public String getLineNum(){
		return this.lineNum;
	}
	public String getMessageId(){
		return this.messageId;
	}
	public String getUpdateDate(){
		return this.updateDate;
	}
	
}
