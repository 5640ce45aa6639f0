/*
 * Creates r_operation_group_master_relation, which assigns operations to entries of the
 * m_operation_group_master hierarchy. An operation may belong to several groups, but each pairing
 * is stored once. Upgrades from below version 11 return the CREATE.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class ROperationGroupMasterOperation extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();
		
		// スクリプト作成
		buffer.append(" CREATE TABLE r_operation_group_master_relation ( ");

        buffer.append("        operation_group_master_id INTEGER NOT NULL ");
        buffer.append("      , operation_id BIGINT NOT NULL ");

        buffer.append("      , PRIMARY KEY (operation_group_master_id, operation_id)      ");
        buffer.append("      , FOREIGN KEY (operation_group_master_id) REFERENCES m_operation_group_master (operation_group_master_id) ");
        buffer.append("      , FOREIGN KEY (operation_id) REFERENCES t_operation (operation_id)");
        buffer.append(" ) ");
		sqls.add(buffer.toString());

		return sqls;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		List<String> sqls = new ArrayList<String>();
		// For example, from version 10 the CREATE is returned, and from 11 onward the list is
		// empty. MOperationGroupMaster uses the same threshold, so the referenced table is added
		// in the same upgrade.
		if (oldVersion < 11) {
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
