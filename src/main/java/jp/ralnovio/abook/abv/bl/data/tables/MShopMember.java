/*
 * Builds m_shop_member with one row per shop member, keyed by shop_member_id, holding a name,
 * login id, profile URL, a favorite date kept as text and a required self_flg. The same CREATE
 * statement serves as the upgrade script for databases below version 30.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	ショップメンバー情報を保持するテーブルです。
PK：ショップメンバーID
favorite_register_date：お気に入り登録日時を保持するカラムです。
*/
public class MShopMember extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();
		
		// スクリプト作成
		buffer.append(" create table m_shop_member ( ");

		buffer.append("        shop_member_id INTEGER NOT NULL ");
		buffer.append("      , shop_member_name VARCHAR(64) ");
		buffer.append("      , login_id VARCHAR(64) ");
		buffer.append("      , profile_url VARCHAR(64) ");
		buffer.append("      , favorite_register_date VARCHAR2(64) ");
		buffer.append("      , self_flg INTEGER NOT NULL ");

		buffer.append("      , PRIMARY KEY (shop_member_id) ");
		buffer.append(" ) ");
		sqls.add(buffer.toString());
		
		return sqls;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		List<String> sqls = new ArrayList<String>();
		// For example, upgrading from 29 returns the CREATE statement, and from 30 or later
		// returns an empty list. The plain CREATE assumes the table is absent before 30.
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
