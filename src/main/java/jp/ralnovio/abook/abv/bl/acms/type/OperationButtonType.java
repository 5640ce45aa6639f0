/*
 * Two int button type codes, 0 and 1, on an interface.
 */
package jp.ralnovio.abook.abv.bl.acms.type;

public interface OperationButtonType {

    //汎用アップロードボタン
    final static int PANO_EDIT = 0;

    //情報更新ボタン
    final static int INFORMATION_UPDATE = 1;
}
