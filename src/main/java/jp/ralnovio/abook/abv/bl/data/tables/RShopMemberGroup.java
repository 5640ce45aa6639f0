/*
 * Creates r_shop_member_group, which records the groups each shop member belongs to, one row per
 * member-group pair. Upgrades from a version below 30 return the same CREATE.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class RShopMemberGroup extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

		// スクリプト作成
		buffer.append(" create table r_shop_member_group ( ");

		buffer.append("        shop_member_id INTEGER NOT NULL ");
		buffer.append("      , group_id INTEGER NOT NULL ");

		// For example, member 7 may be in groups 1 and 2, but a second (7, 1) row is rejected.
		buffer.append("      , PRIMARY KEY (shop_member_id, group_id) ");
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
