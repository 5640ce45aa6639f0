/*
 * Defines l_content_page_reading_log as one CREATE TABLE statement used for every version. Its
 * rows link to l_content_reading_log by reading_log_id, and it has no upgrade or migration steps.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class LContentPageReadingLog extends SQLiteTableScript {
    @Override
    public List<String> getCreateScript(int version) {

        List<String> result = new ArrayList<String>();
        StringBuffer text = new StringBuffer();
        text.append(" CREATE TABLE l_content_page_reading_log ( ");
        text.append("        page_reading_log_id INTEGER NOT NULL ");
        text.append("      , reading_log_id INTEGER NOT NULL ");
        text.append("      , content_id BIGINT NOT NULL ");
        text.append("      , page_num INTEGER NOT NULL ");
        // status is a one-character text column that defaults to the string '1' when an insert
        // leaves it out.
        text.append("      , status CHAR(1) NOT NULL DEFAULT '1' ");
        text.append("      , start_date DATETIME NOT NULL ");
        text.append("      , resume_date DATETIME ");
        text.append("      , end_date DATETIME ");
        text.append("      , duration INTEGER ");
        text.append("      , PRIMARY KEY (page_reading_log_id) ");
        // The referenced table comes from LContentReadingLog, which the main open helper lists
        // before this script.
        text.append("      , FOREIGN KEY (reading_log_id) REFERENCES l_content_reading_log (reading_log_id) ");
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
