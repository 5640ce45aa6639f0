/*
 * Creates r_collaboration_member, which links each collaboration_id to the shop members taking
 * part and has no other columns. Databases upgraded from below version 30 receive the same CREATE;
 * later ones get an empty list.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	共有ショップメンバーテーブル作成

*/
public class RCollaborationMember extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

		// スクリプト作成
		buffer.append(" create table r_collaboration_member ( ");

		buffer.append("        collaboration_id INTEGER NOT NULL ");
		buffer.append("      , shop_member_id INTEGER NOT NULL ");

		// The pair is the key, so a member can be added to a given collaboration only once but to
		// any number of collaborations.
		buffer.append("      , PRIMARY KEY (collaboration_id, shop_member_id) ");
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
