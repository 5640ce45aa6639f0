package jp.ralnovio.abook.abv.bl.common.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.ralnovio.abook.abv.bl.common.exception.ABVRuntimeException;

/**
 * A SQLite database file, over the xerial JDBC driver, with the members of Android's class of
 * that name that this library uses. Transactions nest as on Android: endTransaction commits only
 * when every level was marked by setTransactionSuccessful, else the whole transaction rolls back.
 * SQL errors are thrown as ABVRuntimeException.
 */
public class SQLiteDatabase {

	private final Connection connection;
	/** One entry a level of the open transaction: whether that level was marked successful */
	private final Deque<Boolean> transactionLevels = new ArrayDeque<Boolean>();
	private boolean innerTransactionFailed = false;

	private SQLiteDatabase(Connection connection) {
		this.connection = connection;
	}

	public static SQLiteDatabase openOrCreateDatabase(String path) {
		try {
			return new SQLiteDatabase(DriverManager.getConnection("jdbc:sqlite:" + path));
		} catch (SQLException e) {
			throw new ABVRuntimeException(e);
		}
	}

	/**
	 * The schema version stored in the file (user_version), 0 for a new file.
	 */
	public int getVersion() {
		List<Map<String, Object>> rows = rawQuery("PRAGMA user_version");
		return ((Number) rows.get(0).values().iterator().next()).intValue();
	}

	public void setVersion(int version) {
		execSQL("PRAGMA user_version = " + version);
	}

	public void beginTransaction() {
		try {
			if (transactionLevels.isEmpty()) {
				connection.setAutoCommit(false);
				innerTransactionFailed = false;
			}
			transactionLevels.push(false);
		} catch (SQLException e) {
			throw new ABVRuntimeException(e);
		}
	}

	public void setTransactionSuccessful() {
		transactionLevels.pop();
		transactionLevels.push(true);
	}

	public void endTransaction() {
		if (!transactionLevels.pop()) {
			innerTransactionFailed = true;
		}
		if (!transactionLevels.isEmpty()) {
			return;
		}
		try {
			if (innerTransactionFailed) {
				connection.rollback();
			} else {
				connection.commit();
			}
			connection.setAutoCommit(true);
		} catch (SQLException e) {
			throw new ABVRuntimeException(e);
		}
	}

	/**
	 * Runs one statement that returns no rows, with its ? values bound from bindArgs.
	 */
	public void execSQL(String sql, Object... bindArgs) {
		try (PreparedStatement statement = prepare(sql, bindArgs)) {
			statement.execute();
		} catch (SQLException e) {
			throw new ABVRuntimeException(e);
		}
	}

	/**
	 * Runs one query, with its ? values bound from selectionArgs: a map of column name to value for
	 * each row.
	 */
	public List<Map<String, Object>> rawQuery(String sql, Object... selectionArgs) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try (PreparedStatement statement = prepare(sql, selectionArgs); ResultSet result = statement.executeQuery()) {
			ResultSetMetaData meta = result.getMetaData();
			while (result.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				for (int column = 1; column <= meta.getColumnCount(); column++) {
					row.put(meta.getColumnLabel(column), result.getObject(column));
				}
				rows.add(row);
			}
		} catch (SQLException e) {
			throw new ABVRuntimeException(e);
		}
		return rows;
	}

	private PreparedStatement prepare(String sql, Object[] args) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; args != null && i < args.length; i++) {
			statement.setObject(i + 1, args[i]);
		}
		return statement;
	}

	public boolean isOpen() {
		try {
			return !connection.isClosed();
		} catch (SQLException e) {
			return false;
		}
	}

	public void close() {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new ABVRuntimeException(e);
		}
	}
}
