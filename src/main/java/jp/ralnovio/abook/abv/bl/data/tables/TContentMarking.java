/*
 * Creates t_content_marking, which holds one marking file record per page of a content. The
 * composite primary key (content_id, page_num) allows only one row per page. marking_id and
 * file_name identify the stored marking, and content_id references t_content. The create script
 * also adds an index on page_num alone.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TContentMarking extends SQLiteTableScript {
	
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_content_marking ( ");
		// コンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// ページ番号
		script.append("      , page_num INTEGER NOT NULL ");
		// マーキングID
		script.append("      , marking_id VARCHAR(64) NOT NULL");
		// マーキングファイル名
		script.append("      , file_name TEXT NOT NULL ");
		// 作成日時
		script.append("      , insert_date DATETIME NOT NULL ");
		// 更新日時
		script.append("      , update_date DATETIME NOT NULL ");

		// コンテンツＩＤ、ページ番号のPK
		script.append("      , PRIMARY KEY (content_id, page_num) ");
		// コンテンツＩＤのFK
		script.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id) ");

		script.append(" ) ");
		// The table is added before its page_num index, since the index needs the table to exist.
		// The composite key's index leads with content_id, so it does not serve lookups by page
		// number only.
		scriptList.add(script.toString());

		// ページ番号のインデックスを追加
		scriptList.add(" CREATE INDEX idx_content_marking_page_num ON t_content_marking (page_num) ");
		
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
