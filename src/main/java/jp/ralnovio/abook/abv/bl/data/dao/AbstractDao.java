package jp.ralnovio.abook.abv.bl.data.dao;

import java.util.List;
import java.util.Map;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.common.exception.ABVRuntimeException;

/**
 * Base of the DAOs of the main database. The caller hands the open main database on once with
 * setDatabase; every DAO reads it.
 */
public abstract class AbstractDao {

	private static volatile SQLiteDatabase database;

	public static void setDatabase(SQLiteDatabase db) {
		database = db;
	}

	/**
	 * A DAO of that class, over the database that was handed on.
	 */
	public static <T extends AbstractDao> T getDao(Class<T> daoClass) {
		try {
			return daoClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new ABVRuntimeException(e);
		}
	}

	/**
	 * The rows of the query, with its ? values bound from args.
	 */
	protected List<Map<String, Object>> rawQuery(String sql, Object... args) {
		return database.rawQuery(sql, args);
	}
}
