/*
 * Creates t_content_page, which holds each page's text and thumbnail name and hash. It is keyed by
 * (content_id, page_num), so every page of a content has one row, and content_id references
 * t_content. The script adds an index on page_num alone, because the composite key's index begins
 * with content_id.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.adf.util.StringUtil;

public class TContentPage extends SQLiteTableScript {
	
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_content_page ( ");
		// コンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// ページ番号
		script.append("      , page_num INTEGER NOT NULL ");
		// ページテキスト
		script.append("      , page_text TEXT ");
		// ページのサムネイルファイル名
		script.append("      , page_thumbnail_name TEXT ");
		// ページのサムネイルデータのハッシュ値
		script.append("      , hashed_thumbnail_header TEXT ");

		// コンテンツＩＤ、ページ番号のPK
		script.append("      , PRIMARY KEY (content_id, page_num) ");
		// コンテンツＩＤのFK
		script.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id) ");

		script.append(" ) ");
		scriptList.add(script.toString());

		// The buffer is emptied here, but the index statement after it is added as a literal and
		// does not go through the buffer.
		StringUtil.clear(script);

		// ページ番号のインデックスを追加
		scriptList.add(" CREATE INDEX idx_content_page_num ON t_content_page (page_num) ");
		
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
