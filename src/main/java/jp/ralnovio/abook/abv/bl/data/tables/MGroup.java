/*
 * Builds m_group with a plain index on parent_group_id and a unique index on group_path, as three
 * statements; there are no upgrade or migration steps.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.adf.util.StringUtil;

public class MGroup extends SQLiteTableScript {
    @Override
    public List<String> getCreateScript(int version) {

        List<String> result = new ArrayList<String>();
        StringBuffer text = new StringBuffer();

        text.append(" CREATE TABLE m_group ( ");
        // group_relation_id is the key, so group_id may repeat across rows; the unique index below
        // is what keeps group_path distinct.
        text.append("        group_relation_id INTEGER NOT NULL  ");
        text.append("      , group_id INTEGER NOT NULL ");
        text.append("      , parent_group_id INTEGER NOT NULL ");
        text.append("      , group_level INTEGER NOT NULL ");
        text.append("      , group_name VARCHAR(64) NOT NULL ");
        text.append("      , group_path TEXT NOT NULL ");
        // SQLite stores this BOOLEAN as an integer, defaulting to 0 when an insert omits it.
        text.append("      , user_group_flg BOOLEAN NOT NULL DEFAULT 0 ");
        text.append("      , PRIMARY KEY (group_relation_id) ");
        text.append(" ) ");
        result.add(text.toString());
        StringUtil.clear(text);

        text.append(" CREATE INDEX idx_group_1 ON m_group ( ");
        text.append("        parent_group_id ");
        text.append(" )  ");
        result.add(text.toString());
        StringUtil.clear(text);

        // Because the index is unique, inserting a row with an existing group_path fails with a
        // constraint error.
        text.append(" CREATE UNIQUE INDEX udx_group_2 ON m_group ( ");
        text.append("        group_path ");
        text.append(" ) ");
        result.add(text.toString());

        return result;
    }

    @Override
    public List<String> getUpgradeScript(int oldVersion, int newVersion) {
        return null;
    }

    @Override
    public List<String> getMigrationScript(SQLiteDatabase db, int oldVersion, int newVersion, Object... param) {
        return null;
    }
}
