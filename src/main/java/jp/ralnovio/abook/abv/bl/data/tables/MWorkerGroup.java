/*
 * Declares m_worker_group, which maps each integer group_id to a required name;
 * r_task_worker_group refers to group_id here. Only getCreateScript yields SQL.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	ワーカーグループ情報を保持するテーブルです。
PK:group_id：ワーカーグループIDを保持するカラムです。
group_name：ワーカーグループ名を保持するカラムです。
*/
public class MWorkerGroup extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();
		
		// スクリプト作成
		buffer.append(" CREATE TABLE m_worker_group ( ");
		buffer.append("        group_id INTEGER NOT NULL ");
		buffer.append("      , group_name VARCHAR(64) NOT NULL ");

		buffer.append("      , PRIMARY KEY (group_id) ");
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
		// Returns null for every version pair, so existing databases get no DDL for this table
		// through the upgrade path.
		return null;
	}
}
