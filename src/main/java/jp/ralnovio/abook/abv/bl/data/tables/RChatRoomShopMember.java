/*
 * Creates r_chat_room_shop_member, a link table pairing chat rooms with shop members. The
 * composite key lets a member be in many rooms but only once per room. The CREATE also serves as
 * the upgrade for databases below version 30.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	チャットルームショップメンバーテーブル作成

*/
public class RChatRoomShopMember extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

		// スクリプト作成
		buffer.append(" create table r_chat_room_shop_member ( ");

		buffer.append("        chat_room_id INTEGER NOT NULL ");
		buffer.append("      , shop_member_id INTEGER NOT NULL ");

		// For example, inserting (5, 7) twice is rejected, while (5, 8) and (6, 7) are both
		// accepted.
		buffer.append("      , PRIMARY KEY (chat_room_id, shop_member_id) ");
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
