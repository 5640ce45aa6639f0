/*
 * Builds r_operation_content, which links operations to their content and carries one extra flag
 * per link. Only getCreateScript yields SQL; the upgrade and migration hooks return null for every
 * version.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	オペレーションに関連するコンテンツを保持するテーブルです。
PK：オペレーションID、コンテンツID
FK：オペレーションIDは、t_operationのオペレーションIDとリレーションしております。
FK：コンテンツIDは、t_content内のコンテンツIDとリレーションしております。
*/
public class ROperationContent extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> sqls = new ArrayList<String>();
		StringBuffer buffer = new StringBuffer();
		
		// スクリプト作成
		buffer.append(" CREATE TABLE r_operation_content ( ");

        buffer.append("        operation_id BIGINT NOT NULL ");
        buffer.append("      , content_id BIGINT NOT NULL ");

        // Inserts that leave out this flag store 0, so a new link starts unset. Because of the
        // composite key, each operation-content pair carries exactly one flag.
        buffer.append("      , operation_content_flg BOOLEAN NOT NULL DEFAULT 0 ");

        buffer.append("      , PRIMARY KEY (operation_id, content_id)      ");
        buffer.append("      , FOREIGN KEY (operation_id) REFERENCES t_operation (operation_id) ");
        buffer.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id)");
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
		// Returns null, not an empty list, so callers must check the result before use.
		return null;
	}
}
