/*
 * Defines the m_acms table as one CREATE TABLE statement: one row per url_path, holding server
 * addresses and last-fetch values. There are no upgrade or migration steps.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.common.log.Logger;

public class MAcms extends SQLiteTableScript {
    @Override
    public List<String> getCreateScript(int version) {

        List<String> result = new ArrayList<String>();
        StringBuffer text = new StringBuffer();
        // Logs the version passed in, although the statement built below is the same for every
        // version.
        Logger.d("DATA", "create version : %s", version);

        text.append(" CREATE TABLE m_acms ( ");
        text.append("        url_path VARCHAR(256) NOT NULL ");
        text.append("      , last_announce_change_password_date DATE ");
        text.append("      , acms_address VARCHAR(256) ");
        text.append("      , download_server_address VARCHAR(256) ");
        text.append("      , websocket_server_http_url VARCHAR(256) ");
        text.append("      , websocket_server_ws_url VARCHAR(256) ");
        // Both last-fetch columns are declared VARCHAR, so their values are kept as text, not as
        // dates.
        text.append("      , schedulelist_last_fetch_date VARCHAR(256) ");
        text.append("      , contentversion_last_fetch_date VARCHAR(256) ");
        text.append("      , PRIMARY KEY (url_path) ");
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
