/*
 * Defines t_collaboration_detail, where each row belongs to one collaboration_id and one
 * chat_room_id and adds an optional type and a duration kept as text. Upgrades from below version
 * 30 return the CREATE; the migration hook returns null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	共有詳細テーブル作成

*/
public class TCollaborationDetail extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

		// スクリプト作成
		buffer.append(" create table t_collaboration_detail ( ");

		buffer.append("        collaboration_detial_id INTEGER NOT NULL ");
		buffer.append("      , collaboration_id INTEGER NOT NULL ");
		buffer.append("      , collaboration_type INTEGER ");
        
		buffer.append("      , collaboration_duration VARCHAR2(64) ");
		buffer.append("      , chat_room_id INTEGER NOT NULL ");

		// The key is the detail id alone, so one collaboration may have many detail rows, each
		// tied to a room.
		buffer.append("      , PRIMARY KEY (collaboration_detial_id)");
		buffer.append(" ) ");
		sqls.add(buffer.toString());

		return sqls;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		List<String> sqls = new ArrayList<String>();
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
