/*
 * Two int authority levels for operations, numbered 1 and 2.
 */
package jp.ralnovio.abook.abv.bl.acms.type;

public interface OperationAuthLevel {

	//作業者
	final static int WORKER = 1;

	//現場責任者
	final static int OPERATION_INSTRUCTOR = 2;
}
