/*
 * Builds m_chat_group and an index on parent_group_id as two statements, with group_id itself as
 * the primary key; there are no upgrade or migration steps.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.adf.util.StringUtil;

public class MChatGroup extends SQLiteTableScript{
    @Override
    public List<String> getCreateScript(int version) {

        List<String> result = new ArrayList<String>();
        StringBuffer text = new StringBuffer();

        text.append(" CREATE TABLE m_chat_group ( ");
        text.append("      group_id INTEGER NOT NULL ");
        text.append("      , parent_group_id INTEGER NOT NULL ");
        text.append("      , group_name VARCHAR(64) NOT NULL ");
        // SQLite accepts the VARCHAR2 type name, and because it contains CHAR the column gets text
        // affinity.
        text.append("      , favorite_register_date VARCHAR2(64) ");
        text.append("      , PRIMARY KEY (group_id) ");
        text.append(" ) ");
        result.add(text.toString());
        StringUtil.clear(text);

        // Indexing parent_group_id lets a lookup of one group's child groups avoid scanning the
        // whole table.
        text.append(" CREATE INDEX idx_chat_group_1 ON m_chat_group ( ");
        text.append("        parent_group_id ");
        text.append(" )  ");
        result.add(text.toString());
        StringUtil.clear(text);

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
