/*
 * Defines t_archive, with one row per saved archive holding its type, name, date text, file path,
 * source room, saving user and a collaboration detail id. getCreateScript is the only hook that
 * produces SQL, so an upgraded database gets no t_archive through getUpgradeScript.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	アーカイブテーブル作成

*/
public class TArchive extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();

		// スクリプト作成
		buffer.append(" create table t_archive ( ");

		buffer.append("        archive_id INTEGER NOT NULL ");
		// Under SQLite type affinity, VARCHAR2 with or without a length gives TEXT affinity, and
		// the length is not enforced.
		buffer.append("      , archive_name VARCHAR2 ");
		buffer.append("      , archive_type INTEGER NOT NULL ");
		buffer.append("      , archive_date VARCHAR2(64) ");

		buffer.append("      , attend_user_ids VARCHAR2 ");
		buffer.append("      , file_path VARCHAR2 ");

		buffer.append("      , room_id INTEGER ");
		buffer.append("      , room_name VARCHAR2 ");
        
		buffer.append("      , save_user_id INTEGER ");

		buffer.append("      , collaboration_detail_id INTEGER ");
		buffer.append("      , PRIMARY KEY (archive_id)");
		buffer.append(" ) ");
		sqls.add(buffer.toString());

        return sqls;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase db, int oldVersion,
			int newVersion, Object... arg) {
		return null;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		return null;
	}

}
