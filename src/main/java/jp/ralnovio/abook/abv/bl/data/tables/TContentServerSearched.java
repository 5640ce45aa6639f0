/*
 * Gives the single statement that creates t_content_server_searched, holding each content a server
 * search found by id and name; upgrade and migration give null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	サーバ検索で見つかったコンテンツを保持するテーブル。PK:コンテンツID
*/
public class TContentServerSearched extends SQLiteTableScript {

	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		// Unlike the other content tables here it has no foreign key, so a row needs no matching
		// t_content row; content_id alone is the key.
		script.append(" CREATE TABLE t_content_server_searched ( ");
		// コンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// コンテンツ名
		script.append("      , content_name VARCHAR(256) NOT NULL ");
		// コンテンツＩＤのPK
		script.append("      , PRIMARY KEY (content_id) ");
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
