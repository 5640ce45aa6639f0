/*
 * Checks how ABVDataOpenHelper creates and upgrades the main database file. A new file must get
 * exactly the tables in MAIN_TABLES, three seeded t_marking_setting rows and DatabaseVersion. A
 * file at version 41 must gain the missing t_operation columns, and a file whose scripts fail must
 * stay as it was. The upgrade test counts the statements each table class emits between two
 * versions.
 */
package jp.ralnovio.abook.abv.bl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.data.tables.TOperation;
import jp.ralnovio.abook.abv.bl.data.tables.TPushMessage;
import jp.ralnovio.abook.abv.bl.data.tables.TTask;

public class ABVDataOpenHelperTest {

	/**
	 * Compared as a set with sqlite_master, so a schema table that is not listed here makes the
	 * first test fail.
	 */
	static final List<String> MAIN_TABLES = Arrays.asList("t_content", "m_member_info", "m_group", "m_category",
			"r_content_category", "r_content_group", "t_content_download_queue", "t_content_tag", "l_content_reading_log",
			"l_content_page_reading_log", "l_content_object_log", "m_password_lock_info", "t_content_old_pdf",
			"t_content_server_searched", "m_acms", "t_content_resource", "t_content_bookmark", "t_content_page",
			"t_content_memo", "t_content_marking", "m_service_option", "t_marking_setting", "t_enquete", "m_worker_group",
			"t_operation", "r_task_worker_group", "r_operation_content", "t_task", "t_task_report", "t_task_report_send",
			"t_task_report_items", "t_push_message", "m_operation_group_master", "r_operation_group_master_relation",
			"t_task_report_approval");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static Set<String> tables(SQLiteDatabase db) {
		Set<String> names = new TreeSet<String>();
		// Internal sqlite_ tables are skipped so that only schema tables are compared.
		for (java.util.Map<String, Object> row : db.rawQuery(
				"SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'")) {
			names.add((String) row.get("name"));
		}
		return names;
	}

	private static Set<String> columns(SQLiteDatabase db, String table) {
		Set<String> names = new TreeSet<String>();
		for (java.util.Map<String, Object> row : db.rawQuery("SELECT name FROM pragma_table_info(?)", table)) {
			names.add((String) row.get("name"));
		}
		return names;
	}

	@Test
	public void newFileGetsEveryTableSeededRowsAndTheVersion() throws Exception {
		String path = folder.newFolder().getPath() + "/ABVJE";
		ABVDataOpenHelper helper = new ABVDataOpenHelper(path);
		SQLiteDatabase db = helper.openDatabase();
		assertTrue(helper.isCreated());
		assertEquals(new TreeSet<String>(MAIN_TABLES), tables(db));
		assertEquals(3, db.rawQuery("SELECT * FROM t_marking_setting").size());
		assertEquals(ABVDataOpenHelper.DatabaseVersion, db.getVersion());
		db.close();

		SQLiteDatabase again = new ABVDataOpenHelper(path).openDatabase();
		// Reopening the same file must not seed the rows again, so the count stays at 3.
		assertEquals(3, again.rawQuery("SELECT * FROM t_marking_setting").size());
		again.close();
	}

	@Test
	public void version41FileGainsThePermitColumns() throws Exception {
		String path = folder.newFolder().getPath() + "/ABVJE";
		SQLiteDatabase db = new ABVDataOpenHelper(path).openDatabase();
		for (String column : new String[] {"permit_code", "permit_code_required_flg", "display_permission_flg"}) {
			// Dropping these columns and setting version 41 gives a file that the next open must
			// upgrade.
			db.execSQL("ALTER TABLE t_operation DROP COLUMN " + column);
		}
		db.setVersion(41);
		db.close();

		ABVDataOpenHelper helper = new ABVDataOpenHelper(path);
		db = helper.openDatabase();
		assertTrue(helper.isCreated());
		assertTrue(columns(db, "t_operation").containsAll(
				Arrays.asList("permit_code", "permit_code_required_flg", "display_permission_flg")));
		assertEquals(42, db.getVersion());
		db.close();
	}

	@Test
	public void upgradeScriptsAddWhatEachOlderVersionLacks() {
		// Starting from an older version gives more statements: for t_operation, five from 20,
		// four from 21, three from 41 and none at 42.
		assertEquals(5, new TOperation().getUpgradeScript(20, 42).size());
		assertEquals(4, new TOperation().getUpgradeScript(21, 42).size());
		assertEquals(3, new TOperation().getUpgradeScript(41, 42).size());
		assertTrue(new TOperation().getUpgradeScript(42, 42).isEmpty());
		assertEquals(5, new TTask().getUpgradeScript(22, 42).size());
		assertTrue(new TTask().getUpgradeScript(23, 42).isEmpty());
		assertEquals(2, new TPushMessage().getUpgradeScript(23, 42).size());
		assertTrue(new TPushMessage().getUpgradeScript(24, 42).isEmpty());
	}

	@Test
	public void failingScriptLeavesNothingOfTheRun() throws Exception {
		String path = folder.newFolder().getPath() + "/ABVJE";
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path);
		// A t_operation that already exists with one column is expected to make the helper's
		// scripts fail.
		db.execSQL("CREATE TABLE t_operation (operation_id BIGINT)");
		db.close();

		ABVDataOpenHelper helper = new ABVDataOpenHelper(path);
		db = helper.openDatabase();
		assertFalse(helper.isCreated());
		assertNotNull(helper.getLastError());
		// Only the earlier table remains and the version stays 0, so the failed run leaves no
		// table and no version behind.
		assertEquals(new TreeSet<String>(Arrays.asList("t_operation")), tables(db));
		assertEquals(0, db.getVersion());
		db.close();
	}
}
