/*
 * Creates t_chat_room with one row per room holding a name, a required type, unread and user
 * counts, a view flag and a favorite date kept as text. Databases upgraded from below version 30
 * receive this CREATE; newer ones get an empty list.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	チャットルームテーブル作成

*/
public class TChatRoom extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

		// スクリプト作成
		buffer.append(" create table t_chat_room ( ");

		buffer.append("        chat_room_id INTEGER NOT NULL ");
		buffer.append("      , chat_room_name VARCHAR2(64) ");
		buffer.append("      , type INTEGER NOT NULL ");
		// unread_count and user_count have no default, so rows inserted without them hold NULL,
		// not 0.
		buffer.append("      , unread_count INTEGER ");
        
		buffer.append("      , user_count INTEGER ");
		buffer.append("      , view_flg INTEGER ");
		buffer.append("      , favorite_register_date VARCHAR2(64) ");

		buffer.append("      , PRIMARY KEY (chat_room_id) ");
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
