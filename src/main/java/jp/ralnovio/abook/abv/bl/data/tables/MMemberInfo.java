/*
 * Supplies the DDL for the m_member_info table, keyed by login_id, with one row per login holding
 * a BLOB password, a name, a status, a failed-attempt counter and several DATETIME stamps. Only
 * getCreateScript yields SQL, as one statement whose fragments each begin with spaces so they
 * never run together; the upgrade and migration hooks return null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/*
	ログインユーザーの情報を保持するテーブルです。
PK：ログインID
パスワード、氏名、SIDなどを保持するカラム
*/
public class MMemberInfo extends SQLiteTableScript {

    @Override
    public List<String> getCreateScript(int version) {
        List<String> sqls = new ArrayList<String>();
        StringBuffer buffer = new StringBuffer();

        // スクリプト作成
        buffer.append(" CREATE TABLE m_member_info ( ");
        buffer.append("        login_id VARCHAR(64) NOT NULL ");
        buffer.append("      , password BLOB NOT NULL ");
        buffer.append("      , member_name VARCHAR(64) ");
        buffer.append("      , sid VARCHAR(64) ");
        buffer.append("      , login_status INTEGER ");
        // Rows inserted without this column start at 0, so a new login has no failed attempts
        // counted.
        buffer.append("      , invalid_password_count SMALLINT DEFAULT 0 ");
        buffer.append("      , last_login_date DATETIME ");
        buffer.append("      , last_change_password_date DATETIME ");
        buffer.append("      , last_cms_access_date DATETIME ");
        buffer.append("      , password_expiry_date DATETIME ");
        buffer.append("      , user_id INTEGER");
        buffer.append("      , last_update_infor VARCHAR(64)");
        buffer.append("      , worker_code TEXT");
        buffer.append("      , PRIMARY KEY (login_id) ");
        buffer.append(" ) ");
   
        sqls.add(buffer.toString());

        return sqls;
    }

    @Override
    public List<String> getUpgradeScript(int oldVersion, int newVersion) {
        // Returns null, not an empty list, for every version pair, so no upgrade DDL exists for
        // this table and callers must check the result for null.
        return null;
    }

    @Override
    public List<String> getMigrationScript(SQLiteDatabase db, int oldVersion, int newVersion, Object... arg) {
        return null;
    }
}
