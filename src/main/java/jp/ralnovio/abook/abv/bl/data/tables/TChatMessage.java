/*
 * Builds t_chat_message with one row per message, keyed by chat_message_id and tagged with its
 * room and sending shop member. Each row holds text, type, image and download file names, a save
 * path, an unread count and an insert date stored as text. Upgrades from below version 30 reuse
 * the CREATE.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	チャットメッセージテーブル作成

*/
public class TChatMessage extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

		// スクリプト作成
		buffer.append(" create table t_chat_message ( ");

		buffer.append("        chat_message_id INTEGER NOT NULL ");
		buffer.append("      , chat_room_id INTEGER NOT NULL ");
		buffer.append("      , shop_member_id INTEGER NOT NULL ");
		buffer.append("      , login_id VARCHAR2 ");
		buffer.append("      , message VARCHAR2 ");
		buffer.append("      , message_type INTEGER ");
		buffer.append("      , image_name VARCHAR2 ");
		buffer.append("      , unread_count INTEGER ");
        
		buffer.append("      , download_file_name VARCHAR2 ");
		buffer.append("      , save_path VARCHAR2 ");
		// The date is stored as text, so ordering by insert_date sorts by characters. That order
		// matches time order only if every value uses one fixed-width format.
		buffer.append("      , insert_date VARCHAR2(64)");

		buffer.append("      , PRIMARY KEY (chat_message_id) ");
		buffer.append(" ) ");
		sqls.add(buffer.toString());

		return sqls;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		List<String> sqls = new ArrayList<String>();
		if (oldVersion < 30) {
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
