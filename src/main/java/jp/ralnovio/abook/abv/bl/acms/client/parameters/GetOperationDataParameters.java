/*
 * Carries the session id and the operation id whose data is requested, with the other inherited
 * fields left null.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

public class GetOperationDataParameters extends AcmsParameters {

	private long operationId;

	public GetOperationDataParameters(String sid, long operationId) {
		super(sid);

		this.operationId = operationId;
	}

	public long getOperationId() {
		return operationId;
	}

}
