/*
 * Builds and upgrades the main local SQLite schema from an ordered list of per-table script
 * objects. getTableScripts supplies that list. onCreate runs each script's create statements for
 * the database's current version. onUpgrade runs each script's upgrade statements and then its
 * migration statements, one table at a time. Each run happens in a single transaction and does not
 * throw: the outcome is stored in createFailed and lastError, which callers read through isCreated
 * and getLastError.
 */
package jp.ralnovio.abook.abv.bl.data;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.common.db.SQLiteOpenHelper;
import jp.ralnovio.abook.abv.bl.common.log.Logger;
import jp.ralnovio.abook.abv.bl.data.tables.LContentObjectLog;
import jp.ralnovio.abook.abv.bl.data.tables.LContentPageReadingLog;
import jp.ralnovio.abook.abv.bl.data.tables.LContentReadingLog;
import jp.ralnovio.abook.abv.bl.data.tables.MAcms;
import jp.ralnovio.abook.abv.bl.data.tables.MAppConfig;
import jp.ralnovio.abook.abv.bl.data.tables.MCategory;
import jp.ralnovio.abook.abv.bl.data.tables.MGroup;
import jp.ralnovio.abook.abv.bl.data.tables.MMemberInfo;
import jp.ralnovio.abook.abv.bl.data.tables.MOperationGroupMaster;
import jp.ralnovio.abook.abv.bl.data.tables.MPasswordLockInfo;
import jp.ralnovio.abook.abv.bl.data.tables.MServiceOption;
import jp.ralnovio.abook.abv.bl.data.tables.MWorkerGroup;
import jp.ralnovio.abook.abv.bl.data.tables.RContentCategory;
import jp.ralnovio.abook.abv.bl.data.tables.RContentGroup;
import jp.ralnovio.abook.abv.bl.data.tables.ROperationContent;
import jp.ralnovio.abook.abv.bl.data.tables.ROperationGroupMasterOperation;
import jp.ralnovio.abook.abv.bl.data.tables.RTaskWorkerGroup;
import jp.ralnovio.abook.abv.bl.data.tables.SQLiteTableScript;
import jp.ralnovio.abook.abv.bl.data.tables.TContent;
import jp.ralnovio.abook.abv.bl.data.tables.TContentBookmark;
import jp.ralnovio.abook.abv.bl.data.tables.TContentDownloadQueue;
import jp.ralnovio.abook.abv.bl.data.tables.TContentMarking;
import jp.ralnovio.abook.abv.bl.data.tables.TContentMemo;
import jp.ralnovio.abook.abv.bl.data.tables.TContentOldPdf;
import jp.ralnovio.abook.abv.bl.data.tables.TContentPage;
import jp.ralnovio.abook.abv.bl.data.tables.TContentResource;
import jp.ralnovio.abook.abv.bl.data.tables.TContentServerSearched;
import jp.ralnovio.abook.abv.bl.data.tables.TContentTag;
import jp.ralnovio.abook.abv.bl.data.tables.TEnquete;
import jp.ralnovio.abook.abv.bl.data.tables.TMarkingSetting;
import jp.ralnovio.abook.abv.bl.data.tables.TOperation;
import jp.ralnovio.abook.abv.bl.data.tables.TPushMessage;
import jp.ralnovio.abook.abv.bl.data.tables.TTask;
import jp.ralnovio.abook.abv.bl.data.tables.TTaskReport;
import jp.ralnovio.abook.abv.bl.data.tables.TTaskReportApproval;
import jp.ralnovio.abook.abv.bl.data.tables.TTaskReportItems;
import jp.ralnovio.abook.abv.bl.data.tables.TTaskReportSend;
import jp.ralnovio.adf.util.StringUtil;

/**
 * 実際にデータベースを生成する処理が書いてあるクラス。DBが新規生成されたとき、またはアップデートで新しいテーブルが追加された時に実行される
 */
public class ABVDataOpenHelper extends SQLiteOpenHelper {
    /**
     * Log tag for the create and upgrade messages; CommunicationDataOpenHelper uses the same
     * value, so both databases log under one tag.
     */
    private static final String TAG = "DATA";
    /**
     * データベースバージョン: the highest version that the table scripts upgrade to (TOperation)
     */
    public static final int DatabaseVersion = 42;
    /**
     * Holds the exception from the most recent failed create or upgrade; a later successful run
     * resets createFailed but leaves this value in place.
     */
    private Throwable lastError = null;
    /**
     * 最後に実行時の生成が失敗しているかどうか
     */
    private boolean createFailed = false;

    /**
     * Passes the path and DatabaseVersion to the base helper; the two status fields start as no
     * error and not failed.
     */
    public ABVDataOpenHelper(String databasePath) {
        super(databasePath, DatabaseVersion);
    }

    public Throwable getLastError() {
        return lastError;
    }

    /**
     * True until a create or upgrade run catches an exception, and true again once a later run
     * finishes without one.
     */
    public boolean isCreated() {
        return !createFailed;
    }

    /**
     * DBにテーブルや制約を追加するとき、ここにスクリプトオブジェクトを追加する
     *
     * @return 作成に必要なスクリプトオブジェクトのリスト。テーブル同士の依存関係が解消されるように適切な順番で格納されていること
     */
    private List<SQLiteTableScript> getTableScripts() {
        // List order is execution order: for example, LContentReadingLog comes before
        // LContentPageReadingLog and LContentObjectLog, whose create statements declare foreign
        // keys on l_content_reading_log. Each call builds fresh script instances.
        List<SQLiteTableScript> tables = new ArrayList<SQLiteTableScript>();
        tables.add(new TContent());
        tables.add(new MMemberInfo());
        tables.add(new MGroup());
        tables.add(new MCategory());
        tables.add(new RContentCategory());
        tables.add(new RContentGroup());
        tables.add(new TContentDownloadQueue());
        tables.add(new TContentTag());
        tables.add(new LContentReadingLog());
        tables.add(new LContentPageReadingLog());
        tables.add(new LContentObjectLog());
        tables.add(new MPasswordLockInfo());
        tables.add(new TContentOldPdf());
        tables.add(new TContentServerSearched());
        tables.add(new MAcms());
        tables.add(new MAppConfig());
        tables.add(new TContentResource());
        tables.add(new TContentBookmark());
        tables.add(new TContentPage());
        tables.add(new TContentMemo());
        tables.add(new TContentMarking());
        tables.add(new MServiceOption());
        tables.add(new TMarkingSetting());
        tables.add(new TEnquete());
        tables.add(new MWorkerGroup());
        tables.add(new TOperation());
        tables.add(new RTaskWorkerGroup());
        tables.add(new ROperationContent());
        tables.add(new TTask());
        tables.add(new TTaskReport());
        tables.add(new TTaskReportSend());
        tables.add(new TTaskReportItems());
        tables.add(new TPushMessage());
        tables.add(new MOperationGroupMaster());
        tables.add(new ROperationGroupMasterOperation());
        tables.add(new TTaskReportApproval());
        return tables;
    }

    public void onCreate(final SQLiteDatabase db) {
        Logger.i(TAG, "create database version " + db.getVersion());

        List<SQLiteTableScript> scripts = getTableScripts();

        try {
            db.beginTransaction();
            for (SQLiteTableScript script : scripts) {
                // The create list is iterated without a null check, so a create script must return
                // a list, possibly empty as with MAppConfig; each gets db.getVersion() to choose
                // its statements.
                List<String> sqls = script.getCreateScript(db.getVersion());
                for (String sql : sqls) {
                    // Null or whitespace-only entries are skipped, so a script may leave blank
                    // slots in its list.
                    if(StringUtil.isNullOrWhiteSpace(sql)) continue;
                    Logger.d(TAG, sql);
                    db.execSQL(sql);
                }
            }
            // Reached only after every statement ran, so a run that throws partway is never marked
            // successful; the finally block closes the transaction in both cases.
            db.setTransactionSuccessful();
            createFailed = false;
        }
        catch (Exception ex) {
            lastError = ex;
            createFailed = true;
        }
        finally {
            db.endTransaction();
        }
    }

    public void onUpgrade(final SQLiteDatabase db,
                          final int oldVersion, final int newVersion) {
        Logger.i(TAG, String.format("upgrade database to version %d from version : %d", newVersion, oldVersion));
        List<SQLiteTableScript> scripts = getTableScripts();
        try {
            db.beginTransaction();
            // For each table, its upgrade statements run before its migration statements. A
            // migration can therefore see its own table's new schema, but it runs before any later
            // table in the list is upgraded.
            for(SQLiteTableScript script : scripts) {

                List<String> sqls = script.getUpgradeScript(oldVersion, newVersion);
                // A null upgrade list is accepted and means the table has nothing to change
                // between oldVersion and newVersion.
                if(sqls != null) {
                    for (String sql : sqls) {
                        if(StringUtil.isNullOrWhiteSpace(sql)) continue;
                        Logger.d(TAG, sql);
                        db.execSQL(sql);
                    }
                }

                //既存データ移行
                sqls = script.getMigrationScript(db, oldVersion, newVersion, null);
                // The migration gets the open database so it can inspect existing rows. The bare
                // null argument reaches it as a null param array, not as a one-element array. A
                // null result is skipped.
                if(sqls != null) {
                    for (String sql : sqls) {
                        if(StringUtil.isNullOrWhiteSpace(sql)) continue;
                        Logger.d(TAG, sql);
                        db.execSQL(sql);
                    }
                }
            }
            // Success is marked only after every table's upgrade and migration statements have
            // run.
            db.setTransactionSuccessful();
            createFailed = false;
        }
        catch (Exception ex){
            // Here the exception is logged before it is stored, but it is still not rethrown.
            Logger.e(TAG, ex);
            lastError = ex;
            createFailed = true;
        }
        finally {
            db.endTransaction();
        }
    }
}
