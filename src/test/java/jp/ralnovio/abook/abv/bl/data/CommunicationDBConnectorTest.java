/*
 * Checks CommunicationDBConnector with CommunicationDataOpenHelper on a temporary file. The
 * connector opens the helper it is handed, creates every table in COMMUNICATION_TABLES at
 * DatabaseVersion, returns the same open database on repeated calls and opens a new one after that
 * one is closed. A file holding only two tables at version 29 must gain the rest and reach version
 * 30.
 */
package jp.ralnovio.abook.abv.bl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.data.tables.MChatGroup;
import jp.ralnovio.abook.abv.bl.data.tables.TArchive;

public class CommunicationDBConnectorTest {

	private static final List<String> COMMUNICATION_TABLES = Arrays.asList("m_chat_group", "m_shop_member", "t_chat_room",
			"t_chat_message", "t_collaboration", "t_collaboration_detail", "t_archive", "r_shop_member_group",
			"r_chat_room_shop_member", "r_collaboration_member");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void connectorOpensTheHandedHelpersDatabaseOnceUntilClosed() throws Exception {
		String path = folder.newFolder().getPath() + "/" + CommunicationDBConnector.DatabaseName;
		CommunicationDataOpenHelper helper = new CommunicationDataOpenHelper(path);
		CommunicationDBConnector connector = CommunicationDBConnector.getInstance();
		// The connector comes from getInstance, so the helper must be set before getDatabase is
		// called.
		connector.setSqlLiteOpenHelper(helper);

		SQLiteDatabase db = connector.getDatabase();
		assertTrue(db.isOpen() && helper.isCreated());
		assertEquals(new TreeSet<String>(COMMUNICATION_TABLES), ABVDataOpenHelperTest.tables(db));
		assertEquals(CommunicationDBConnector.DatabaseVersion, db.getVersion());
		assertSame(db, connector.getDatabase());

		db.close();
		SQLiteDatabase reopened = connector.getDatabase();
		// Once the database is closed, getDatabase opens a new object instead of returning the
		// closed one.
		assertNotSame(db, reopened);
		assertTrue(reopened.isOpen());
		reopened.close();
	}

	@Test
	public void version29FileGainsTheOtherTables() throws Exception {
		String path = folder.newFolder().getPath() + "/" + CommunicationDBConnector.DatabaseName;
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path);
		// The version-29 create scripts build just these two tables, so opening the file must add
		// the other eight.
		for (String sql : new MChatGroup().getCreateScript(29)) {
			db.execSQL(sql);
		}
		for (String sql : new TArchive().getCreateScript(29)) {
			db.execSQL(sql);
		}
		db.setVersion(29);
		db.close();

		CommunicationDataOpenHelper helper = new CommunicationDataOpenHelper(path);
		db = helper.openDatabase();
		assertTrue(helper.isCreated());
		assertEquals(new TreeSet<String>(COMMUNICATION_TABLES), ABVDataOpenHelperTest.tables(db));
		assertEquals(30, db.getVersion());
		db.close();
	}
}
