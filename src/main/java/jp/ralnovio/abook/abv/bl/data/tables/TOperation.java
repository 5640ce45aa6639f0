/*
 * Defines t_operation, one row per operation keyed by operation_id, and brings older databases up
 * to the same columns. getCreateScript already includes every later column, so a fresh database
 * needs no upgrade. getUpgradeScript emits ALTER TABLE statements only for the columns a database
 * at oldVersion lacks. The migration script is null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TOperation extends SQLiteTableScript {
	
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_operation ( ");
		// 業務ID
		script.append("        operation_id BIGINT NOT NULL ");
		// 業務名
		script.append("      , operation_name VARCHAR(128) ");
		// 業務タイプ
		script.append("      , operation_type INTEGER NOT NULL ");
		// 業務説明
		script.append("      , operation_descriptions TEXT ");
		// 開始日
		script.append("      , operation_start_date DATE NOT NULL ");
		// 終了日
		script.append("      , operation_end_date DATE NOT NULL ");
		// 最終更新日時
		script.append("      , last_edit_date DATE NOT NULL ");
		// コンテンツ作成モード
		script.append("      , content_creating_flg INTEGER NOT NULL ");
		// 業務編集ロック
		script.append("      , edit_lock_flg BOOLEAN NOT NULL DEFAULT 0 ");
		// 業務同期フラグ
		script.append("      , need_sync_flg BOOLEAN NOT NULL DEFAULT 0 ");
		// 業務報告種別
		script.append("      , report_type INTEGER NOT NULL DEFAULT 0 ");
		// 業務報告サイクル
		script.append("      , report_cycle INTEGER NOT NULL DEFAULT 0 ");
		// 業務報告編集可能日数
		script.append("      , enable_report_update INTEGER NOT NULL DEFAULT 0 ");
		// 業務報告履歴閲覧可否
		script.append("      , enable_report_history SMALLINT NOT NULL DEFAULT 0 ");
		// 業務報告編集可否
		script.append("      , enable_report_edit SMALLINT NOT NULL DEFAULT 0 ");
		// 報告追加編集可否
		script.append("      , enable_add_report SMALLINT NOT NULL DEFAULT 0 ");
		// 業務使用開始日時
		script.append("      , operation_open_date DATETIME ");
		// クイック報告定義
		script.append("      , quick_report SMALLINT NOT NULL DEFAULT 0 ");
		// 受付番号
		script.append("      , permit_code TEXT ");
		//受付番号入力設定
		script.append("      , display_permission_flg SMALLINT");
		//受付番号入力要求設定
		script.append("      , permit_code_required_flg SMALLINT");

		// 業務ID PK
		script.append("      , PRIMARY KEY (operation_id) ");

		script.append(" ) ");
		scriptList.add(script.toString());

		return scriptList;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion){
		List<String> scriptList = new ArrayList<String>();

		// The checks are independent ifs, not else-if, and read only oldVersion. A database at
		// version 20 therefore gets all five ALTERs: operation_open_date, then quick_report, then
		// the three permit columns.
		if(oldVersion < 21){
			// 業務使用開始日時
			scriptList.add("ALTER TABLE t_operation ADD COLUMN operation_open_date DATETIME");
		}
		// SQLite accepts ADD COLUMN with NOT NULL only together with a non-null default; DEFAULT 0
		// also fills every existing row with 0.
		if(oldVersion < 22){
			// クイック報告定義
			scriptList.add("ALTER TABLE t_operation ADD COLUMN quick_report SMALLINT NOT NULL DEFAULT 0 ");
		}
		// Upgraded databases receive the permit columns in this order, which differs from
		// getCreateScript, so column positions differ between fresh and upgraded tables.
		if (oldVersion < 42) {
			// 受付番号
			scriptList.add("ALTER TABLE t_operation ADD COLUMN permit_code TEXT ");
			//受付番号入力要求設定
			scriptList.add("ALTER TABLE t_operation ADD COLUMN permit_code_required_flg SMALLINT ");
			//受付番号入力設定
			scriptList.add("ALTER TABLE t_operation ADD COLUMN display_permission_flg SMALLINT ");
		}

		// For oldVersion 42 or higher this is an empty list, not null.
		return scriptList;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object[] args) {
		return null;
	}

}
