/*
 * Creates t_push_message, which holds operation-report push messages keyed by push_message_id.
 * operation_id links each message to an operation, and reading_flg defaults to 0. getUpgradeScript
 * adds room_id and room_name to databases older than version 24; the create script already has
 * both columns, so fresh databases skip that step.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TPushMessage extends SQLiteTableScript {
	
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_push_message ( ");
		// 業務報告のPush情報を保持する
		// Push情報ID
		script.append("        push_message_id BIGINT NOT NULL ");
		// 業務ID
		script.append("      , operation_id BIGINT NOT NULL ");
		// Push送信者login_id
		script.append("      , push_send_login_id VARCHAR(128) ");
		// Push送信日時
		script.append("      , push_send_date DATE NOT NULL ");
		// Push内容
		script.append("      , push_message TEXT ");
		// 既読フラグ
		script.append("      , reading_flg BOOLEAN NOT NULL DEFAULT 0 ");
		// ルームID
		script.append("      , room_id BIGINT ");
		// ルーム名
		script.append("      , room_name VARCHAR(128) ");
		// Push情報IDのPK
		script.append("      , PRIMARY KEY (push_message_id) ");
		script.append(" ) ");
		scriptList.add(script.toString());

		return scriptList;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		List<String> scriptList = new ArrayList<String>();

		// Both added columns are nullable with no default, so messages stored before the upgrade
		// get NULL room values.
		if(oldVersion < 24){
			// ルームID
			scriptList.add("ALTER TABLE t_push_message ADD COLUMN room_id BIGINT ");
			// ルーム名
			scriptList.add("ALTER TABLE t_push_message ADD COLUMN room_name VARCHAR(128) ");
		}

		// For oldVersion 24 or higher this is an empty list.
		return scriptList;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object[] args) {
		return null;
	}
}
