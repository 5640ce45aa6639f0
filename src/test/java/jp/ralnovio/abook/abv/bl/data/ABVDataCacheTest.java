/*
 * Exercises ABVDataCache against a fresh main database that each test creates in a temporary
 * folder. Tests write service-option rows straight into m_service_option and clear the cache
 * before each refresh, so every check sees only the rows it wrote. Flags, password policies, the
 * salted password, the member lookup and UTC-offset parsing are each read back through the cache.
 */
package jp.ralnovio.abook.abv.bl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.ralnovio.abook.abv.bl.acms.type.SecurityPolicyType;
import jp.ralnovio.abook.abv.bl.acms.type.ServiceOption;
import jp.ralnovio.abook.abv.bl.acms.type.ServiceOptionId;
import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.common.util.SecurityUtil;
import jp.ralnovio.abook.abv.bl.common.zip.ZipKeyTest;
import jp.ralnovio.abook.abv.bl.data.dao.AbstractDao;
import jp.ralnovio.abook.abv.bl.dto.ServiceOptionDto;

public class ABVDataCacheTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private SQLiteDatabase db;
	/**
	 * The instance comes from getInstance and can outlive one test, so it is cleared in both setup
	 * and teardown.
	 */
	private final ABVDataCache cache = ABVDataCache.getInstance();

	@Before
	public void openMainDatabase() throws Exception {
		db = new ABVDataOpenHelper(folder.newFolder().getPath() + "/ABVJE").openDatabase();
		// Set before anything reads a table, so the cache queries this test's file.
		AbstractDao.setDatabase(db);
		cache.removeCache();
	}

	@After
	public void close() {
		cache.removeCache();
		db.close();
	}

	private void setOption(int id, String val) {
		db.execSQL("INSERT OR REPLACE INTO m_service_option (service_option_id, val) VALUES (?, ?)", id, val);
	}

	private static ServiceOptionDto option(int id, String val) {
		ServiceOptionDto dto = new ServiceOptionDto();
		dto.serviceOptionId = id;
		dto.val = val;
		return dto;
	}

	@Test
	public void eachFlagFollowsItsOwnRow() {
		Map<Integer, Predicate<ABVDataCache.ServiceOption>> flags = new LinkedHashMap<>();
		flags.put(13, ABVDataCache.ServiceOption::isUndelivarableDelete);
		flags.put(14, ABVDataCache.ServiceOption::isNoAuthDelete);
		flags.put(23, ABVDataCache.ServiceOption::isForceLoginPeriodically);
		flags.put(26, ABVDataCache.ServiceOption::isUseridUdidOverwrite);
		flags.put(33, ABVDataCache.ServiceOption::isMarking);
		flags.put(32, ABVDataCache.ServiceOption::isPdfLinkDisp);
		flags.put(70, ABVDataCache.ServiceOption::isCatalogEdition);
		flags.put(167, ABVDataCache.ServiceOption::isReportGPS);
		flags.put(171, ABVDataCache.ServiceOption::isRoutineTaskReport);
		flags.put(45, ABVDataCache.ServiceOption::isEnquete);
		flags.put(128, ABVDataCache.ServiceOption::isExam);
		flags.put(129, ABVDataCache.ServiceOption::isQuiz);
		flags.put(124, ABVDataCache.ServiceOption::isTransmitExamAtOffline);
		flags.put(99, ABVDataCache.ServiceOption::isUseGroup);
		flags.put(100, ABVDataCache.ServiceOption::isUseGenre);
		flags.put(140, ABVDataCache.ServiceOption::isPanoImage);
		flags.put(183, ABVDataCache.ServiceOption::isChat);
		flags.put(186, ABVDataCache.ServiceOption::isUnableIOReport);
		flags.put(190, ABVDataCache.ServiceOption::isUsableRFIDBarcodeScan);
		flags.put(181, ABVDataCache.ServiceOption::isAddUserPasswordSalt);
		flags.put(175, ABVDataCache.ServiceOption::isOperationGroupMaster);

		// With the option table still empty, refresh reports false, while each refresh below that
		// has rows must report true.
		assertFalse(cache.refreshServiceOptions());
		for (int id : flags.keySet()) {
			db.execSQL("DELETE FROM m_service_option");
			setOption(id, "Y");
			// A row with an id that no flag reads, set to N, must turn none of the flags on.
			setOption(1000, "N");
			cache.removeCache();
			assertTrue(cache.refreshServiceOptions());
			for (Map.Entry<Integer, Predicate<ABVDataCache.ServiceOption>> flag : flags.entrySet()) {
				// Only the flag for the id just set may read true, e.g. with id 33 only isMarking
				// holds and all the other flags are false.
				assertEquals("option " + flag.getKey() + " with " + id + " on", flag.getKey() == id,
						flag.getValue().test(cache.serviceOption));
			}
		}
		// Replacing the Y row for 13 with N must turn that flag back off.
		setOption(13, "N");
		cache.removeCache();
		cache.refreshServiceOptions();
		assertFalse(cache.serviceOption.isUndelivarableDelete());
	}

	@Test
	public void passwordPoliciesFollowTheirNumbers() {
		// With no rows, the on-login policy defaults to None.
		assertSame(SecurityPolicyType.None, cache.serviceOption.getForcePwChangeOnLogin());
		setOption(21, "1");
		setOption(22, "7");
		cache.refreshServiceOptions();
		assertSame(SecurityPolicyType.Force, cache.serviceOption.getForcePwChangeOnLogin());
		// Value 7 under id 22 is expected to give None, not Force.
		assertSame(SecurityPolicyType.None, cache.serviceOption.getForcePwChangePeriodically());
	}

	@Test
	public void addServiceOptionReplacesTheSameId() {
		cache.addServiceOption(option(33, "Y"));
		// addServiceOption changes the flags at once without a refresh, and a second add with the
		// same id replaces the first.
		assertTrue(cache.serviceOption.isMarking());
		cache.addServiceOption(option(33, "N"));
		assertFalse(cache.serviceOption.isMarking());
		assertEquals("N", cache.getServiceOption(33).val);
		assertNull(cache.getServiceOption(34));
		// An id can also come from the ServiceOptionId enum, and isServiceOptionEnable checks it
		// by its numeric id.
		cache.addServiceOption(option(ServiceOption.ServiceOptionId.Office2pdf, "Y"));
		assertTrue(cache.serviceOption.isServiceOptionEnable(ServiceOptionId.Office2pdf.id()));
	}

	@Test
	public void saltedPasswordIsMd5OfPasswordAndUpperSha256OfSalt() throws Exception {
		setOption(181, "Y");
		cache.refreshServiceOptions();
		byte[] sha = MessageDigest.getInstance("SHA-256").digest("salt".getBytes(StandardCharsets.UTF_8));
		// %064X pads to 64 upper-case hex digits, and the expected result is the lower-case MD5 of
		// the password followed by that text.
		String hashedSalt = String.format("%064X", new BigInteger(1, sha));
		assertEquals(ZipKeyTest.md5Upper("pw" + hashedSalt).toLowerCase(), SecurityUtil.getEncriptPassword("pw", "salt"));
	}

	@Test
	public void memberAndUrlPathComeFromTheLoggedInRow() {
		db.execSQL("INSERT INTO m_acms (url_path) VALUES (?)", "path1");
		db.execSQL("INSERT INTO m_member_info (login_id, password, login_status) VALUES (?, ?, ?)", "other", "x", 0);
		// Only a member row with login_status 1 counts, so with just a status-0 row both lookups
		// give null.
		assertNull(cache.getUrlPath());
		assertNull(cache.getAdummyKey());

		db.execSQL("INSERT INTO m_member_info (login_id, password, login_status) VALUES (?, ?, ?)", "user1", "x", 1);
		assertEquals("path1", cache.getUrlPath());
		assertEquals("user1", cache.getMemberInfo().loginId);
		// The expected key is the MD5 of the URL path followed by the login id, here of
		// path1user1.
		assertEquals(SecurityUtil.getMd5Hash("path1user1"), cache.getAdummyKey());
	}

	@Test
	public void diffFromUtcAppliesTheSignToHoursAndMinutes() {
		// The sign applies to hours and minutes together: +09:00 gives 9*60 = 540, and -05:30
		// gives -(5*60+30) = -330.
		cache.setDiffMinFromUTC("GMT +09:00");
		assertEquals(Integer.valueOf(540), cache.getDiffMinFromUTC());
		cache.setDiffMinFromUTC("GMT -05:30");
		assertEquals(Integer.valueOf(-330), cache.getDiffMinFromUTC());
		cache.setDiffMinFromUTC("GMT 00:00");
		assertEquals(Integer.valueOf(0), cache.getDiffMinFromUTC());
	}
}
