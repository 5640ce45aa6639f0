/*
 * Contributes no statements: creation yields an empty list and upgrade and migration yield null,
 * so both open helpers run nothing for it.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class MAppConfig extends SQLiteTableScript {
    @Override
    public List<String> getCreateScript(int version) {
        List<String> result = new ArrayList<String>();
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
