/*
 * Creates t_task_report, which holds a report's JSON, attachment file names, send flags and report
 * period for a task_key. The table declares no primary key, so SQLite allows several rows with the
 * same task_key, told apart only by the implicit rowid. The id, enable and level columns default
 * to 0, as do the send and saved flags. The upgrade and migration scripts are null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TTaskReport extends SQLiteTableScript {
	
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();
		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_task_report ( ");
		// タスクキー
		script.append("        task_key TEXT NOT NULL ");
		// 業務報告json情報
		script.append("      , json_data TEXT NOT NULL");
		// 物理ファイル名
		script.append("      , attached_file_name TEXT ");
		// 物理ファイル名(ローカル保存用)
		script.append("      , local_attached_file_name TEXT ");
		// 添付ファイル送信フラグ
		script.append("      , attached_file_send_flg BOOLEAN DEFAULT 0 ");
		// 業務報告ログ送信フラグ
		script.append("      , data_send_flg BOOLEAN DEFAULT 0 ");
		// 業務開始日時
		script.append("      , report_start_date DATETIME ");
		// 業務終了日時
		script.append("      , report_end_date DATETIME ");
		// 業務報告ID
		script.append("      , task_report_id INTEGER NOT NULL DEFAULT 0 ");
		// 業務報告情報ID
		script.append("      , task_report_info_id INTEGER NOT NULL DEFAULT 0 ");
		// 報告可否
		script.append("      , enable_report SMALLINT NOT NULL DEFAULT 0 ");
		// 業務報告種別
		script.append("      , task_report_level SMALLINT NOT NULL DEFAULT 0 ");
		// ローカル保存済みフラグ
		script.append("      , local_saved_flg BOOLEAN DEFAULT 0 ");

		// The column list ends after local_saved_flg with no key clause, so the statement closes
		// directly.
		script.append(" ) ");
		scriptList.add(script.toString());

		return scriptList;
	}

	/**
	 * No migration statements exist for this table; the result is null.
	 */
	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object[] args) {
		return null;
	}

	/**
	 * No upgrade statements exist for this table; the result is null.
	 */
	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		return null;
	}
}
