/*
 * Creates t_task, keyed by the text task_key, with a nullable task_id and a required operation_id.
 * getUpgradeScript adds five phase and process columns to databases older than version 23, using
 * the same defaults as the create script. Existing rows therefore read phase_no 0, phase_status 1
 * and process_status 0, with process_key and task_name left NULL. The migration script is null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TTask extends SQLiteTableScript {
	
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();
		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_task ( ");
		// タスクキー
		script.append("        task_key TEXT NOT NULL ");
		// タスクID
		script.append("      , task_id BIGINT ");
		// 業務ID
		script.append("      , operation_id BIGINT NOT NULL ");
		// タスクCD
		script.append("      , task_code VARCHAR(64) ");
		// タスク状態
		script.append("      , task_status INTEGER ");
		// タスクホットスポット情報
		script.append("      , task_hotspot_info TEXT ");
		// 削除フラグ
		script.append("      , del_flg BOOLEAN DEFAULT 0 ");
		// ホットスポット変更フラグ
		script.append("      , hotspot_changed_flg BOOLEAN DEFAULT 0 ");
		// フェーズNo
		script.append("      , phase_no SMALLINT DEFAULT 0 ");
		// フェーズ状態
		script.append("      , phase_status SMALLINT DEFAULT 1 ");
		// タスクプロセスキー
		script.append("      , process_key TEXT ");
		// プロセス状態
		script.append("      , process_status SMALLINT DEFAULT 0 ");
		// タスク名
		script.append("      , task_name TEXT ");
		// タスクキーのPK
		script.append("      , PRIMARY KEY (task_key) ");
		script.append(" ) ");

		scriptList.add(script.toString());

		return scriptList;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		List<String> scriptList = new ArrayList<String>();
		
		// One check covers all five columns, so a database below 23 gets them in the order listed;
		// at 23 or above the list stays empty.
		if(oldVersion < 23){
			// フェーズNo
			scriptList.add("ALTER TABLE t_task ADD COLUMN phase_no SMALLINT DEFAULT 0 ");
			// フェーズ状態
			scriptList.add("ALTER TABLE t_task ADD COLUMN phase_status SMALLINT DEFAULT 1 ");
			// タスクプロセスキー
			scriptList.add("ALTER TABLE t_task ADD COLUMN process_key TEXT ");
			// プロセス状態
			scriptList.add("ALTER TABLE t_task ADD COLUMN process_status SMALLINT DEFAULT 0 ");
			// タスク名
			scriptList.add("ALTER TABLE t_task ADD COLUMN task_name TEXT ");

		}
		
		return scriptList;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object[] args) {
		return null;
	}
}
