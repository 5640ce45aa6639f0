/*
 * Keeps one process-wide connector that lazily opens the communication database through an
 * injected open helper and then reuses it. setSqlLiteOpenHelper must be called before the first
 * getDatabase call that finds no open database.
 */
package jp.ralnovio.abook.abv.bl.data;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.common.db.SQLiteOpenHelper;

public class CommunicationDBConnector {
    /**
     * データベース名
     */
    public static final String DatabaseName = "ABVJE_COMM";
    /**
     * データベースバージョン
     */
    public static final int DatabaseVersion = 30;

    protected SQLiteDatabase db = null;
    private SQLiteOpenHelper sqlLiteOpenHelper = null;

    public void setSqlLiteOpenHelper(SQLiteOpenHelper sqlLiteOpenHelper) {
        this.sqlLiteOpenHelper = sqlLiteOpenHelper;
    }

    /**
     * volatile plus the second null check inside the lock lets getInstance skip locking once the
     * instance exists, while still creating only one instance.
     */
    private static volatile CommunicationDBConnector dbConnector;

    public static CommunicationDBConnector getInstance() {
        if (dbConnector == null) {
            synchronized (CommunicationDBConnector.class) {
                if (dbConnector == null) {
                    dbConnector = new CommunicationDBConnector();
                }
            }
        }

        return dbConnector;
    }

    /**
     *  シングルトンでデータベースのインスタンスを取得する
     *
     * @return データベースのインスタンス
     */
    public synchronized SQLiteDatabase getDatabase(){
        //openされていなければDB接続を行う
        if (!isOpen()) {
            // Opens again whenever the held handle is null or closed; if no helper has been set,
            // this call throws NullPointerException.
            this.db = sqlLiteOpenHelper.openDatabase();
        }

        return this.db;
    }

    public synchronized boolean isOpen() {
        return (this.db != null) && this.db.isOpen();
    }


}
