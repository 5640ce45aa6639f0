/*
 * Carries the session id, operation id and process key for a delete-process request. The inherited
 * command, group id and updated date stay null.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

public class DeleteProcessParameters extends AcmsParameters {

	private long operationId;
	private String processKey;

	public DeleteProcessParameters(String sid, long operationId, String processKey) {
		super(sid);

		this.operationId = operationId;
		this.processKey = processKey;
	}

	public long getOperationId() {
		return operationId;
	}

	public String getProcessKey() {
		return processKey;
	}

}
