package jp.ralnovio.abook.abv.bl.common.db;

/**
 * Opens a database file and brings its schema to this helper's version, as Android's class of
 * that name does: a new file (version 0) is created, an older one upgraded, and the version is
 * recorded in the same transaction, so a failed create or upgrade leaves the file as it was.
 */
public abstract class SQLiteOpenHelper {

	private final String path;
	private final int version;

	protected SQLiteOpenHelper(String path, int version) {
		this.path = path;
		this.version = version;
	}

	public SQLiteDatabase openDatabase() {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path);
		int oldVersion = db.getVersion();
		if (oldVersion < version) {
			db.beginTransaction();
			try {
				if (oldVersion == 0) {
					onCreate(db);
				} else {
					onUpgrade(db, oldVersion, version);
				}
				db.setVersion(version);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
		return db;
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
