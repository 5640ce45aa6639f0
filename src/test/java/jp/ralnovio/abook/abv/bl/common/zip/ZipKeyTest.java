/*
 * Provides md5Upper, the reference digest that other tests use, and checks ZipKey's printed output
 * and its blank-prefix case.
 */
package jp.ralnovio.abook.abv.bl.common.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class ZipKeyTest {

	public static String md5Upper(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		// Signum 1 keeps the digest non-negative, and %032X pads leading zero bytes so the result
		// is always 32 digits.
		return String.format("%032X", new BigInteger(1, digest));
	}

	@Test
	public void mainPrintsEachIdWithItsPassword() throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is swapped here and restored in finally, so main's output is captured and
		// later tests print normally.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			ZipKey.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		assertEquals("as = " + md5Upper(ZipKey.ZipPasswordPrefix + "as"), out.toString("UTF-8").trim());
	}

	@Test
	public void blankPrefixGivesNoPassword() throws Exception {
		assertNull(ZipKey.getOutZipPassword("as", " "));
	}
}
