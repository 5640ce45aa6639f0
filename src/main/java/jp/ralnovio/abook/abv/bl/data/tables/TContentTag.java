/*
 * Gives the single statement that creates t_content_tag, one row per tag name of a content;
 * upgrade and migration give null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	コンテンツのタグを保持するテーブル。PK:コンテンツID、タグ名
*/
public class TContentTag extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		// The key is content and tag name, so adding the same tag to a content twice fails; the
		// reference to t_content is checked only when SQLite's foreign keys are on.
		script.append(" CREATE TABLE t_content_tag ( ");
		// コンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// タグ名
		script.append("      , tag_name VARCHAR(64) NOT NULL ");
		// コンテンツＩＤ、タグ名のPK
		script.append("      , PRIMARY KEY (content_id, tag_name) ");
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
