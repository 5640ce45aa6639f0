/*
 * Creates t_content_old_pdf, which stores orientation and total page count for a content, with
 * both values required. content_id is declared INTEGER PRIMARY KEY, which SQLite treats as an
 * alias of the rowid, and is also a foreign key to t_content. Each content therefore has at most
 * one row here. No indexes, upgrade or migration statements exist.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TContentOldPdf extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> queryList = new ArrayList<String>();
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append(" CREATE TABLE t_content_old_pdf ( ");
		// コンテンツＩＤ
		queryBuffer.append("        content_id INTEGER NOT NULL PRIMARY KEY ");
		// 縦横モード: 縦->1, 横->2, 見開き横->3, 見開き縦->4, 無し->0
		queryBuffer.append("      , orientation INTEGER NOT NULL ");
		// 全ページ数
		queryBuffer.append("      , all_page_num INTEGER NOT NULL ");
		// コンテンツＩＤのFK
		queryBuffer.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id) ");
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
