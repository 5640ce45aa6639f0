/*
 * Defines m_password_lock_info, keyed by an integer id, which stores a failed-password count
 * defaulting to 0 and the time a lock was set. Only getCreateScript produces SQL; the other two
 * hooks return null for every version.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	パスワードロック情報を保持するテーブルです。
invalid_password_count：パスワード無効回数を保持するカラムです。
password_lock_date：パスワードロック日時を保持するカラムです。
*/
public class MPasswordLockInfo extends SQLiteTableScript {

    @Override
    public List<String> getCreateScript(int version) {
        List<String> sqls = new ArrayList<String>();
        StringBuffer buffer = new StringBuffer();

        // スクリプト作成
        buffer.append(" CREATE TABLE m_password_lock_info ( ");
        buffer.append("        id INTEGER NOT NULL ");
        buffer.append("      , invalid_password_count SMALLINT DEFAULT 0 ");
        buffer.append("      , password_lock_date DATETIME ");
        buffer.append("      , PRIMARY KEY (id) ");
        buffer.append(" ) ");
   
        sqls.add(buffer.toString());

        return sqls;
    }

    @Override
    public List<String> getUpgradeScript(int oldVersion, int newVersion) {
        // Returns null rather than an empty list, so a caller must check the result before
        // iterating it.
        return null;
    }

    @Override
    public List<String> getMigrationScript(SQLiteDatabase db, int oldVersion, int newVersion, Object... arg) {
        return null;
    }
}
