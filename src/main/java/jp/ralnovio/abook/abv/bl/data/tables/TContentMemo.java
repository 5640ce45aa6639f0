/*
 * Creates t_content_memo, which holds text notes placed on content pages at axis_x and axis_y. The
 * primary key is memo_id alone, so a single page can hold any number of memos. content_id
 * references t_content. copy_flg and del_flg default to false, so a new memo starts as neither
 * copied nor deleted unless the insert sets them. The script contains only the CREATE TABLE, with
 * no indexes, and upgrade and migration return null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TContentMemo extends SQLiteTableScript {
	
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_content_memo ( ");
		// コンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// メモID
		script.append("      , memo_id VARCHAR(64) NOT NULL");
		// ページ番号
		script.append("      , page_num INTEGER NOT NULL ");
		// x座標
		script.append("      , axis_x SMALLINT NOT NULL ");
		// y座標
		script.append("      , axis_y SMALLINT NOT NULL ");
		// メモ文言
		script.append("      , memo TEXT NOT NULL ");
		
		//コピー済フラグ
		script.append("      , copy_flg BOOLEAN DEFAULT false ");
		//削除フラグ
		script.append("      , del_flg BOOLEAN DEFAULT false ");
		
		// 作成日時
		script.append("      , insert_date DATETIME NOT NULL ");
		// 更新日時
		script.append("      , update_date DATETIME NOT NULL ");

		// メモIDのPK
		script.append("      , PRIMARY KEY (memo_id) ");
		// コンテンツＩＤのFK
		script.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id) ");

		script.append(" ) ");
		scriptList.add(script.toString());

		return scriptList;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object... args) {
		return null;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		return null;
	}
}
