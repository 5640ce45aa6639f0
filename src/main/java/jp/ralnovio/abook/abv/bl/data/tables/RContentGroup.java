/*
 * Gives the single statement that creates r_content_group, a link table between contents and
 * groups; upgrade and migration give null, so the table only has a create step.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	コンテンツとグループの関連を保持するテーブル。PK:コンテンツID、group_relation_id
*/
public class RContentGroup extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE r_content_group ( ");
		// コンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// グループ関連ID
		script.append("      , group_relation_id INTEGER NOT NULL ");
		// The pair is the key, so a content can join many groups but each group only once.
		script.append("      , PRIMARY KEY (content_id, group_relation_id) ");
		// SQLite checks these references only on a connection with foreign keys turned on.
		script.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id) ");
		script.append("      , FOREIGN KEY (group_relation_id) REFERENCES m_group (group_relation_id) ");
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
