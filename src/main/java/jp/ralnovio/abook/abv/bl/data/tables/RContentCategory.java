/*
 * Supplies the single CREATE statement for r_content_category, a many-to-many link between content
 * and categories. The upgrade and migration hooks yield null for every version, so the table comes
 * only from fresh creation.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	コンテンツとカテゴリーの関連を保持するテーブルです。
PK:コンテンツID、category_relation_id
FK:コンテンツIDは、t_content内のコンテンツIDとリレーションしております。
FK:category_relation_idは、m_categoryのcategory_relation_idとリレーションしております。
*/

public class RContentCategory extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();
		
		// スクリプト作成
		buffer.append(" CREATE TABLE r_content_category ( ");

        // content_id is BIGINT and category_relation_id is INTEGER. Neither may be null, because
        // both form the key and each references a parent row.
        buffer.append("       content_id BIGINT NOT NULL ");
        buffer.append("      , category_relation_id INTEGER NOT NULL ");
        buffer.append("      , PRIMARY KEY (content_id, category_relation_id) ");
        buffer.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id) ");
        buffer.append("      , FOREIGN KEY (category_relation_id) REFERENCES m_category (category_relation_id) ");
        buffer.append(" ) ");
		sqls.add(buffer.toString());
		
		return sqls;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase db, int oldVersion,
			int newVersion, Object... arg) {
		// Returns null for every version pair, so this table has no migration statements.
		return null;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		return null;
	}
}
