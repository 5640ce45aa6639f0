/*
 * Gives the single statement that creates t_content_bookmark, one row per bookmarked page of a
 * content with the time it was made; upgrade and migration give null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	コンテンツのしおりを保持するテーブル。PK:コンテンツID、ページ番号
*/
public class TContentBookmark extends SQLiteTableScript {

	/**
	 * The version argument is not read.
	 */
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		// Keyed by content and page, so a page holds at most one bookmark; a second insert for the
		// same page fails on the key.
		script.append(" CREATE TABLE t_content_bookmark ( ");
		// コンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// ページ番号
		script.append("      , page_num INTEGER NOT NULL ");
		// 作成日時
		script.append("      , insert_date DATETIME NOT NULL ");
		// コンテンツＩＤ、ページ番号のPK
		script.append("      , PRIMARY KEY (content_id, page_num) ");
		// コンテンツＩＤのFK
		script.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id) ");
		script.append(" ) ");
		scriptList.add(script.toString());

		return scriptList;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		return null;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object... args) {
		return null;
	}
}
