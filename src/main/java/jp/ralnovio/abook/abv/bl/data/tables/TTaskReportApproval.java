/*
 * Gives the single statement that creates t_task_report_approval, the approvals of task reports
 * with approver name and date; upgrade and migration give null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	業務報告の承認を保持するテーブル。t_task_reportと同じくPKは持たない
*/
public class TTaskReportApproval extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		// With no primary key, identical rows can be stored side by side; task_report_id and
		// approval_no default to 0 when an insert leaves them out, while the dates and approver
		// name may be null.
		script.append(" CREATE TABLE t_task_report_approval ( ");
		// タスクキー
		script.append("        task_key TEXT NOT NULL ");
		// 業務報告ID
		script.append("      , task_report_id INTEGER NOT NULL DEFAULT 0 ");
		// 業務開始日時
		script.append("      , report_start_date DATETIME ");
		// 承認番号
		script.append("      , approval_no SMALLINT NOT NULL DEFAULT 0 ");
		// 承認者名
		script.append("      , approver_name VARCHAR(64) ");
		// 承認日時
		script.append("      , approval_date DATETIME ");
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
