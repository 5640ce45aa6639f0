/*
 * Gives the statement that creates m_service_option, which keeps one nullable text value of up to
 * 64 characters per service option id; upgrade and migration give null, as there is nothing to run
 * for it.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	サービスオプションの値を保持するテーブル。PK:サービスオプションID
*/
public class MServiceOption extends SQLiteTableScript {

	/**
	 * The version argument is not read; each version gets the same single statement.
	 */
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE m_service_option ( ");
		// サービスオプションID
		script.append("        service_option_id INTEGER NOT NULL ");
		// 値
		script.append("      , val VARCHAR(64) ");
		// サービスオプションIDのPK
		script.append("      , PRIMARY KEY (service_option_id) ");
		script.append(" ) ");
		scriptList.add(script.toString());

		return scriptList;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		return null;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object... args) {
		return null;
	}
}
