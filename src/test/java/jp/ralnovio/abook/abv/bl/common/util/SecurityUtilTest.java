/*
 * Checks SecurityUtil's login-input rules, AES helpers and MD5-based hashes by redoing each
 * operation with the JDK and comparing the results. Keys come from SecurityUtil.generateKey, so a
 * cipher built here from the same key text must decrypt what the helpers produced. The hash checks
 * use ZipKeyTest.md5Upper as the reference digest.
 */
package jp.ralnovio.abook.abv.bl.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

import jp.ralnovio.abook.abv.bl.common.zip.ZipKeyTest;

public class SecurityUtilTest {

	@Test
	public void loginInputAcceptsHalfWidthLettersDigitsHyphenAndUnderscoreOnly() {
		SecurityUtil.validateLoginId("user_1-a");
		SecurityUtil.validatePassword("Pass-123");
		SecurityUtil.validateLoginInformation("user_1", "pw_2");
		// Covers a space, full-width letters, a symbol other than hyphen or underscore, the empty
		// string and null, and each must throw.
		for (String bad : new String[] {"a b", "ａｂ", "a@b", "", null}) {
			try {
				SecurityUtil.validateLoginId(bad);
				fail("accepted " + bad);
			} catch (IllegalArgumentException expected) {
			}
		}
		try {
			SecurityUtil.validateLoginInformation("a b", "p w");
			fail();
		} catch (IllegalArgumentException e) {
			// When both fields are bad, one exception names both, so validation does not stop at
			// the first bad field.
			assertTrue(e.getMessage().contains("loginId") && e.getMessage().contains("password"));
		}
	}

	@Test
	public void encryptStringIsBase64OfEcbThatTheSameKeyDecrypts() throws Exception {
		Key key = SecurityUtil.generateKey("secret");
		String base64 = SecurityUtil.getEncryptString("secret", "hello+world", false);
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		assertEquals("hello+world", new String(cipher.doFinal(Base64.decodeBase64(base64)), StandardCharsets.UTF_8));
		// ECB uses no IV, so encrypting again gives exactly the bytes the Base64 text decodes to.
		assertArrayEquals(Base64.decodeBase64(base64), SecurityUtil.encryptECB("hello+world", key));

		String forGet = SecurityUtil.getEncryptString("secret", "hello+world", true);
		// The GET form is the same Base64 text, URL-encoded so that characters such as '+' survive
		// in a query string.
		assertEquals(base64, URLDecoder.decode(forGet, "UTF-8"));
		assertNotEquals(SecurityUtil.getEncryptString("other", "hello+world", false), base64);
	}

	@Test
	public void encryptGivesIvAndCipherTextThatTheKeyDecrypts() throws Exception {
		byte[] encrypted = SecurityUtil.encrypt("text", "secret");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The first 16 bytes are the IV and the rest is the cipher text, so the two are split
		// apart before decrypting.
		cipher.init(Cipher.DECRYPT_MODE, SecurityUtil.generateKey("secret"), new IvParameterSpec(Arrays.copyOf(encrypted, 16)));
		assertEquals("text", new String(cipher.doFinal(Arrays.copyOfRange(encrypted, 16, encrypted.length)), StandardCharsets.UTF_8));
		byte[] password = Base64.decodeBase64(SecurityUtil.encryptPassword("text", "secret"));
		cipher.init(Cipher.DECRYPT_MODE, SecurityUtil.generateKey("secret"), new IvParameterSpec(Arrays.copyOf(password, 16)));
		assertEquals("text", new String(cipher.doFinal(Arrays.copyOfRange(password, 16, password.length)), StandardCharsets.UTF_8));
		// An empty text or a null key gives null, not an exception.
		assertNull(SecurityUtil.encryptPassword("", "secret"));
		assertNull(SecurityUtil.encryptPassword("text", null));
	}

	@Test
	public void hashesAreMd5OfPrefixAndValue() throws Exception {
		assertEquals(ZipKeyTest.md5Upper("abc").toLowerCase(), SecurityUtil.getMd5Hash("abc"));
		assertEquals(ZipKeyTest.md5Upper("rand42"), SecurityUtil.getZipPassword(42L, "rand"));
		assertEquals(ZipKeyTest.md5Upper("randuid"), SecurityUtil.getZipPassword("uid", "rand"));
		assertEquals(ZipKeyTest.md5Upper("rand20260101uid"), SecurityUtil.getOutZipPassword("20260101uid", "rand"));
		// An empty or null prefix gives null instead of a hash of the bare value.
		assertNull(SecurityUtil.getZipPassword("uid", ""));
		assertNull(SecurityUtil.getOutZipPassword("uid", null));
	}
}
