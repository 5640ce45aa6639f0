/*
 * Gives the single statement that creates t_task_report_send, the task reports queued for sending
 * with their JSON and save time; upgrade and migration give null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	送信待ちの業務報告を保持するテーブル。PK:送信ID（自動採番）
*/
public class TTaskReportSend extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		// AUTOINCREMENT makes SQLite hand out ever larger ids and never reuse the id of a deleted
		// row, keeping the last one in sqlite_sequence; json_data and save_date must be given on
		// every insert.
		script.append(" CREATE TABLE t_task_report_send ( ");
		// 送信ID
		script.append("        task_report_send_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT ");
		// タスクキー
		script.append("      , task_key TEXT NOT NULL ");
		// 業務報告ID
		script.append("      , task_report_id INTEGER NOT NULL DEFAULT 0 ");
		// 業務開始日時
		script.append("      , report_start_date DATETIME ");
		// 業務報告json情報
		script.append("      , json_data TEXT NOT NULL ");
		// 保存日時
		script.append("      , save_date DATETIME NOT NULL ");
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
