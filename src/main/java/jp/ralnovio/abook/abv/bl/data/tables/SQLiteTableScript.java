package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

/**
 * The SQL of one table: its creation, its upgrade between two schema versions and the migration of
 * its data. Upgrade and migration give null when they have nothing to run.
 */
public abstract class SQLiteTableScript {

	public abstract List<String> getCreateScript(int version);

	public abstract List<String> getUpgradeScript(int oldVersion, int newVersion);

	public abstract List<String> getMigrationScript(SQLiteDatabase db, int oldVersion, int newVersion, Object... param);
}
