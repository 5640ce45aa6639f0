/*
 * Declares r_task_worker_group, which assigns worker groups to operations separately for each
 * task_report_level. Only getCreateScript yields SQL; the upgrade and migration hooks return null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	ワーカーグループとオペレーションの関連を保持するテーブルです。
PK：task_report_level、オペレーションID、グループID
グループIDは、m_worker_groupのgroup_idとリレーションしております。
オペレーションIDは、t_operationのoperation_idとリレーションしております。
*/
public class RTaskWorkerGroup extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();
		
		// スクリプト作成
		buffer.append(" CREATE TABLE r_task_worker_group ( ");
		// This column is part of the key and defaults to 0, so an insert that omits it files the
		// row under level 0. For example, (0, 100, 3) and (1, 100, 3) are distinct rows, so one
		// group may sit at several levels of a single operation.
		buffer.append("        task_report_level INTEGER default 0 ");
		buffer.append("      , operation_id BIGINT NOT NULL ");
		buffer.append("      , group_id INTEGER NOT NULL ");

		buffer.append("      , PRIMARY KEY (task_report_level, operation_id, group_id)      ");
        buffer.append("      , FOREIGN KEY (operation_id) REFERENCES t_operation (operation_id) ");
		buffer.append("      , FOREIGN KEY (group_id) REFERENCES m_worker_group (group_id)");
		buffer.append(" ) ");
		sqls.add(buffer.toString());

		return sqls;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase db, int oldVersion,
			int newVersion, Object[] arg) {
		return null;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		return null;
	}
}
