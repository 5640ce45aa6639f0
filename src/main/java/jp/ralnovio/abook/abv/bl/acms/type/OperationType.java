/*
 * Operation type codes 0 to 3, kept as interface int constants.
 */
package jp.ralnovio.abook.abv.bl.acms.type;

public interface OperationType {

	//企画なし
	final static int LIST = 0;

	//図面
	final static int DRAWING = 1;

	//パノラマ
	final static int PANO = 2;

	//PDF
	final static int PDF = 3;
}
