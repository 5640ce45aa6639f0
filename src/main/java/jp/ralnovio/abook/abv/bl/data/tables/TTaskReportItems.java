/*
 * Gives the single statement that creates t_task_report_items, the input value of each item of a
 * task report; upgrade and migration give null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	業務報告の項目ごとの入力値を保持するテーブル。PK:タスクキー、業務報告種別、項目キー
*/
public class TTaskReportItems extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_task_report_items ( ");
		// タスクキー
		script.append("        task_key TEXT NOT NULL ");
		// 業務報告種別
		script.append("      , task_report_level SMALLINT NOT NULL DEFAULT 0 ");
		// 項目キー
		script.append("      , item_key TEXT NOT NULL ");
		// 入力値
		script.append("      , input_value TEXT ");
		// One value per task, report level and item key; task_report_level defaults to 0, so an
		// insert without it lands on level 0 and may clash with an existing row there.
		script.append("      , PRIMARY KEY (task_key, task_report_level, item_key) ");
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
