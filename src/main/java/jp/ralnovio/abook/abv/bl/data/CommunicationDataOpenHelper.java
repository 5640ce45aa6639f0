/*
 * Creates and upgrades the separate communication database by running the per-table script objects
 * from getTableScripts in list order. Its schema version comes from
 * CommunicationDBConnector.DatabaseVersion, not from a constant of its own. Create and upgrade
 * each run in one transaction. Failures are kept in createFailed and lastError for isCreated and
 * getLastError instead of being thrown.
 */
package jp.ralnovio.abook.abv.bl.data;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.common.db.SQLiteOpenHelper;
import jp.ralnovio.abook.abv.bl.common.log.Logger;
import jp.ralnovio.abook.abv.bl.data.tables.MChatGroup;
import jp.ralnovio.abook.abv.bl.data.tables.MShopMember;
import jp.ralnovio.abook.abv.bl.data.tables.RChatRoomShopMember;
import jp.ralnovio.abook.abv.bl.data.tables.RCollaborationMember;
import jp.ralnovio.abook.abv.bl.data.tables.RShopMemberGroup;
import jp.ralnovio.abook.abv.bl.data.tables.SQLiteTableScript;
import jp.ralnovio.abook.abv.bl.data.tables.TArchive;
import jp.ralnovio.abook.abv.bl.data.tables.TChatMessage;
import jp.ralnovio.abook.abv.bl.data.tables.TChatRoom;
import jp.ralnovio.abook.abv.bl.data.tables.TCollaboration;
import jp.ralnovio.abook.abv.bl.data.tables.TCollaborationDetail;
import jp.ralnovio.adf.util.StringUtil;

/**
 * 実際にデータベースを生成する処理が書いてあるクラス。DBが新規生成されたとき、またはアップデートで新しいテーブルが追加された時に実行される
 */
public class CommunicationDataOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = "DATA";
    private Throwable lastError = null;
    /**
     * 最後に実行時の生成が失敗しているかどうか
     */
    private boolean createFailed = false;

    public CommunicationDataOpenHelper(String databasePath) {
        // The version is taken from the connector constant, so changing this database's version
        // means editing CommunicationDBConnector, not this class.
        super(databasePath, CommunicationDBConnector.DatabaseVersion);
    }

    public Throwable getLastError() {
        return lastError;
    }

    public boolean isCreated() {
        return !createFailed;
    }

    /**
     * DBにテーブルや制約を追加するとき、ここにスクリプトオブジェクトを追加する
     *
     * @return 作成に必要なスクリプトオブジェクトのリスト。テーブル同士の依存関係が解消されるように適切な順番で格納されていること
     */
    private List<SQLiteTableScript> getTableScripts() {
        // The three R-prefixed relation tables are added last, so they are created after every
        // other table in this list.
        List<SQLiteTableScript> tables = new ArrayList<SQLiteTableScript>();
        tables.add(new MChatGroup());
        tables.add(new MShopMember());
        tables.add(new TChatRoom());
        tables.add(new TChatMessage());
        tables.add(new TCollaboration());
        tables.add(new TCollaborationDetail());
        tables.add(new TArchive());
        tables.add(new RShopMemberGroup());
        tables.add(new RChatRoomShopMember());
        tables.add(new RCollaborationMember());
        return tables;
    }

    public void onCreate(final SQLiteDatabase db) {
        Logger.i(TAG, "create database version " + db.getVersion());

        List<SQLiteTableScript> scripts = getTableScripts();

        try {
            db.beginTransaction();
            for (SQLiteTableScript script : scripts) {
                // Each create list must be non-null because it is iterated directly; blank entries
                // are skipped below.
                List<String> sqls = script.getCreateScript(db.getVersion());
                for (String sql : sqls) {
                    if(StringUtil.isNullOrWhiteSpace(sql)) continue;
                    Logger.d(TAG, sql);
                    db.execSQL(sql);
                }
            }
            // Only a run in which every statement succeeded is marked successful before
            // endTransaction closes it.
            db.setTransactionSuccessful();
            createFailed = false;
        }
        catch (Exception ex) {
            // The error is kept but not logged, and onCreate returns normally.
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
            // Each table's upgrade statements run, then its migration statements, before the next
            // table is handled.
            for(SQLiteTableScript script : scripts) {

                List<String> sqls = script.getUpgradeScript(oldVersion, newVersion);
                if(sqls != null) {
                    for (String sql : sqls) {
                        if(StringUtil.isNullOrWhiteSpace(sql)) continue;
                        Logger.d(TAG, sql);
                        db.execSQL(sql);
                    }
                }

                //既存データ移行
                sqls = script.getMigrationScript(db, oldVersion, newVersion, null);
                // The migration gets the live database and a null param array; a null list or
                // blank entries are skipped, as with upgrade results.
                if(sqls != null) {
                    for (String sql : sqls) {
                        if(StringUtil.isNullOrWhiteSpace(sql)) continue;
                        Logger.d(TAG, sql);
                        db.execSQL(sql);
                    }
                }
            }
            db.setTransactionSuccessful();
            // Clears a failure recorded by an earlier run; lastError is not reset.
            createFailed = false;
        }
        catch (Exception ex){
            Logger.e(TAG, ex);
            lastError = ex;
            createFailed = true;
        }
        finally {
            db.endTransaction();
        }
    }
}
