/*
 * Defines l_content_object_log as one CREATE TABLE statement, keyed by object_log_id and tied to
 * l_content_reading_log through reading_log_id; there are no upgrade or migration steps.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/**
 * オブジェクトごとのログ
 */
public class LContentObjectLog extends SQLiteTableScript {
    @Override
    public List<String> getCreateScript(int version) {
        // The version argument is ignored, so every database version gets the same single
        // statement.
        List<String> result = new ArrayList<String>();
        StringBuffer text = new StringBuffer();
        // Each fragment starts and ends with spaces, so joining them keeps keywords and column
        // names apart in the final SQL.
        text.append(" CREATE TABLE l_content_object_log ( ");
        text.append("        object_log_id INTEGER NOT NULL ");
        text.append("      , reading_log_id INTEGER NOT NULL ");
        text.append("      , action_date DATETIME NOT NULL ");
        text.append("      , resume_date DATETIME ");
        text.append("      , content_id BIGINT NOT NULL ");
        text.append("      , page_num INTEGER NOT NULL ");
        text.append("      , object_id BIGINT NOT NULL ");
        text.append("      , resource_id BIGINT NOT NULL ");
        text.append("      , media_type INTEGER NOT NULL ");
        text.append("      , action_type INTEGER ");
        text.append("      , action_value TEXT ");
        text.append("      , action_time INTEGER ");
        text.append("      , location_x REAL NOT NULL ");
        text.append("      , location_y REAL NOT NULL ");
        text.append("      , location_height INTEGER NOT NULL ");
        text.append("      , location_width INTEGER NOT NULL ");
        text.append("      , event_type  TEXT ");
        // object_log_id is declared exactly INTEGER and is the sole primary key, so SQLite treats
        // it as the rowid and assigns a value when an insert omits it.
        text.append("      , PRIMARY KEY (object_log_id) ");
        text.append("      , FOREIGN KEY (reading_log_id) REFERENCES l_content_reading_log (reading_log_id) ");
        text.append(" ) ");
        result.add(text.toString());
        return result;
    }

    /**
     * Returning null means nothing to run; both open helpers skip null lists.
     */
    @Override
    public List<String> getUpgradeScript(int oldVersion, int newVersion) {
        return null;
    }

    @Override
    public List<String> getMigrationScript(SQLiteDatabase db, int oldVersion, int newVersion, Object... param) {
        return null;
    }
}
