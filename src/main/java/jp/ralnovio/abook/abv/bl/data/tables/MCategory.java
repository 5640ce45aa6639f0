/*
 * Builds the m_category table and three indexes as four separate statements. The open helper runs
 * them in list order, so the table exists before any index on it. There are no upgrade or
 * migration steps.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.adf.util.StringUtil;

public class MCategory extends SQLiteTableScript {
    @Override
    public List<String> getCreateScript(int version) {

        List<String> result = new ArrayList<String>();
        StringBuffer text = new StringBuffer();

        text.append(" CREATE TABLE m_category ( ");
        // The primary key is category_relation_id, not category_id, so the schema allows several
        // rows with the same category_id.
        text.append("        category_relation_id INTEGER NOT NULL  ");
        text.append("      , category_id INTEGER NOT NULL ");
        text.append("      , parent_category_id INTEGER NOT NULL ");
        text.append("      , category_name VARCHAR(64) NOT NULL ");
        text.append("      , disp_order INTEGER NOT NULL ");
        text.append("      , category_path TEXT NOT NULL ");
        text.append("      , PRIMARY KEY (category_relation_id) ");
        text.append(" ) ");
        result.add(text.toString());
        // toString has already copied the statement into result, so the buffer can be emptied and
        // reused for the next statement.
        StringUtil.clear(text);

        text.append(" CREATE INDEX idx_category_1 ON m_category ( ");
        text.append("        parent_category_id ");
        text.append(" )  ");
        result.add(text.toString());
        StringUtil.clear(text);

        text.append(" CREATE INDEX idx_category_2 ON m_category ( ");
        text.append("         category_path ");
        text.append(" ) ");
        result.add(text.toString());
        StringUtil.clear(text);

        // The composite index matches a sort by disp_order and then category_name.
        text.append(" CREATE INDEX idx_category_order_name ON m_category (disp_order, category_name) ");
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
