/*
 * Creates t_enquete, which stores survey replies. Each reply has a locally assigned enquete_id
 * next to the server-issued ab_enquete_id and the ab_object_id it belongs to. AUTOINCREMENT makes
 * SQLite hand out ids that are never reused, even after rows are deleted. Unlike the content
 * tables, content_id here has no foreign key to t_content. There are no indexes, upgrade or
 * migration statements.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TEnquete extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> queryList = new ArrayList<String>();
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append(" CREATE TABLE t_enquete ( ");
		// 内部のアンケートID
		queryBuffer.append("        enquete_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT ");
		// オブジェクトID
		queryBuffer.append("      , ab_object_id BIGINT NOT NULL ");
		// サーバ発行のアンケートID
		queryBuffer.append("      , ab_enquete_id BIGINT NOT NULL ");
		// コンテンツID
		queryBuffer.append("      , content_id BIGINT NOT NULL ");
		// 回答日時
		queryBuffer.append("      , reply_date_str DATETIME NOT NULL ");
		// パラメータ
		queryBuffer.append("      , param TEXT NOT NULL ");
		// 回答済みフラグ
		queryBuffer.append("      , reply_flg BOOLEAN ");
		queryBuffer.append(" ) ");
		queryList.add(queryBuffer.toString());

		return queryList;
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
