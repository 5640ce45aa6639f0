/*
 * Creates t_collaboration, which ties each collaboration_id to exactly one required
 * chat_message_id. The CREATE is returned again as the upgrade for versions below 30.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	共有テーブル作成

*/
public class TCollaboration extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

		// スクリプト作成
		buffer.append(" create table t_collaboration ( ");

		buffer.append("        collaboration_id INTEGER NOT NULL ");
		buffer.append("      , chat_message_id INTEGER NOT NULL ");

		// Only collaboration_id is the key, so several collaborations may point at the same
		// message.
		buffer.append("      , PRIMARY KEY (collaboration_id)");
		buffer.append(" ) ");
		sqls.add(buffer.toString());

		return sqls;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		List<String> sqls = new ArrayList<String>();
		// For example, oldVersion 29 gives one statement and 30 gives none.
		if (oldVersion < 30) {
			sqls.addAll(getCreateScript(newVersion));
		}
		return sqls;	
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase db, int oldVersion,
			int newVersion, Object... arg) {
		return null;
	}

	
}
