/*
 * Carries the session id plus the operation id, send type and message text of a push message
 * request. The inherited command, group id and updated date stay null.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

public class SendPushMessageParameters extends AcmsParameters {

	private long operationId;
	private int sendType;
	private String message;

	public SendPushMessageParameters(String sid, long operationId, int sendType, String message) {
		super(sid);

		this.operationId = operationId;
		this.sendType = sendType;
		this.message = message;
	}

	public long getOperationId() {
		return operationId;
	}

	public int getSendType() {
		return sendType;
	}

	public String getMessage() {
		return message;
	}
}
