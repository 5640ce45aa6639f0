/*
 * Defines l_content_reading_log, the table that the page and object log tables reference through
 * reading_log_id, as one CREATE TABLE statement with no upgrade or migration steps.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class LContentReadingLog extends SQLiteTableScript {
    @Override
    public List<String> getCreateScript(int version) {

        List<String> result = new ArrayList<String>();
        StringBuffer text = new StringBuffer();
        text.append(" CREATE TABLE l_content_reading_log ( ");
        text.append("        reading_log_id INTEGER NOT NULL ");
        text.append("      , content_id BIGINT NOT NULL ");
        text.append("      , status CHAR(1) NOT NULL DEFAULT '1' ");
        text.append("      , start_date DATETIME NOT NULL ");
        text.append("      , resume_date DATETIME ");
        text.append("      , end_date DATETIME ");
        text.append("      , duration INTEGER ");
        text.append("      , latitude REAL ");
        text.append("      , longitude REAL ");
        // mode defaults to 0 and status to '1' when an insert omits them; latitude, longitude,
        // end_date and duration may stay null.
        text.append("      , mode INTEGER default 0 ");
        // reading_log_id is the column that the foreign keys of the other two log tables point to.
        text.append("      , PRIMARY KEY (reading_log_id) ");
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
