/*
 * Builds the DDL for m_operation_group_master, a self-referencing hierarchy in which each row
 * names its parent by id and records its level, plus an index on the parent column.
 * getCreateScript returns the table statement first and the index second, the order in which they
 * must run. getUpgradeScript reuses that list for databases older than version 11.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.adf.util.StringUtil;

/*
	作業種別（オペレーショングループマスタ）を保持するテーブルです。
PK:operation_group_master_id
operation_group_master_name：名称を保持するカラム
parent_operation_group_master_id：親のIDを保持するカラム
operation_group_master_level：階層レベルを保持するカラム
*/
public class MOperationGroupMaster extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

        buffer.append(" CREATE TABLE m_operation_group_master ( ");

        buffer.append("        operation_group_master_id INTEGER NOT NULL ");
        buffer.append("      , operation_group_master_name VARCHAR(64) NOT NULL ");
        buffer.append("      , parent_operation_group_master_id INTEGER ");

        buffer.append("      , operation_group_master_level INTEGER NOT NULL ");
        buffer.append("      , PRIMARY KEY (operation_group_master_id) ");
        buffer.append(" ) ");
		sqls.add(buffer.toString());

		//idx
		StringUtil.clear(buffer);
		buffer.append(" CREATE INDEX idx_group_master_1 ON m_operation_group_master ( ");
        buffer.append("        parent_operation_group_master_id ");
        buffer.append(" )  ");
        sqls.add(buffer.toString());

		return sqls;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		List<String> sqls = new ArrayList<String>();
		// For example, oldVersion 10 yields both CREATE statements and oldVersion 11 yields an
		// empty list. The plain CREATE relies on the table being absent before version 11.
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
