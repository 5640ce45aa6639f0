/*
 * Static helpers for checking login input, deriving password and zip password strings, and calling
 * the AES and MD5 classes. The validate methods throw IllegalArgumentException when
 * StringUtil.isHankaku rejects a value, and the combined checks gather every message before
 * throwing once. Most cipher and hash calls rethrow their checked exceptions as
 * ABVRuntimeException, but the zip password methods let NoSuchAlgorithmException through.
 * getEncriptPassword chooses between a salted MD5 hash and AES encryption from a flag cached in
 * the ABVDataCache singleton, so its result depends on which service options have been loaded
 * there.
 */
package jp.ralnovio.abook.abv.bl.common.util;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import jp.ralnovio.abook.abv.bl.common.exception.ABVRuntimeException;
import jp.ralnovio.abook.abv.bl.data.ABVDataCache;
import jp.ralnovio.adf.security.cryptography.AES;
import jp.ralnovio.adf.security.cryptography.MD5;
import jp.ralnovio.adf.util.StringUtil;

import org.apache.commons.codec.binary.Base64;

public class SecurityUtil {
	/**
	 * Extra symbols handed to StringUtil.isHankaku by each validate method in this class.
	 */
	private static final String[] RegexAllowSymbols = new String[] { "-", "_" };

	public static void validateLoginId(String loginId)
			throws IllegalArgumentException {
		if (!StringUtil.isHankaku(loginId, true, true, RegexAllowSymbols)) {
			throw new IllegalArgumentException(
					"argument loginId must be hankaku, '_' or '-'. ");
		}
	}

	public static void validatePassword(String password)
			throws IllegalArgumentException {
		if (!StringUtil.isHankaku(password, true, true, RegexAllowSymbols)) {
			throw new IllegalArgumentException(
					"argument password must be hankaku, '_' or '-'. ");
		}
	}

	@Deprecated
	public static void validateUdid(String udid)
			throws IllegalArgumentException {
		if (!StringUtil.isHankaku(udid, true, true, RegexAllowSymbols)) {
			throw new IllegalArgumentException(
					"argument udid must be hankaku, '_' or '-'. ");
		}
	}

	@Deprecated
	public static void validateLoginInformation(String loginId, String password, String udid)
			throws IllegalArgumentException {
		// Each failing check appends its message, so two failures give both texts joined with no
		// separator; an empty message means all three checks passed.
		String message = "";
		try {
			validateLoginId(loginId);
		} catch (Exception e) {
			message += e.getMessage();
		}
		try {
			validatePassword(password);
		} catch (Exception e) {
			message += e.getMessage();
		}
		try {
			validateUdid(udid);
		} catch (Exception e) {
			message += e.getMessage();
		}
		if (!StringUtil.isNullOrEmpty(message)) {
			throw new IllegalArgumentException(message);
		}
	}

	public static void validateLoginInformation(String loginId, String password)
			throws IllegalArgumentException {
		// Collects failures the same way as the three-argument variant but skips the udid check,
		// so one exception carries every failure message.
		String message = "";
		try {
			validateLoginId(loginId);
		} catch (Exception e) {
			message += e.getMessage();
		}
		try {
			validatePassword(password);
		} catch (Exception e) {
			message += e.getMessage();
		}
		if (!StringUtil.isNullOrEmpty(message)) {
			throw new IllegalArgumentException(message);
		}
	}

	public static String encryptPassword(String text, String keyText) {
		// A null or empty text or key returns null instead of encrypting, so callers must handle a
		// null result.
		if (StringUtil.isNullOrEmpty(text)) {
			return null;
		}
		if (StringUtil.isNullOrEmpty(keyText)) {
			return null;
		}
		try {
			// The key is derived from keyText by AES.generateKey, and the cipher bytes are Base64
			// encoded and turned into a String with the platform default charset.
			return new String(Base64.encodeBase64(AES.encrypt(text, AES.generateKey(keyText))));
		} catch (InvalidKeyException e) {
			throw new ABVRuntimeException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new ABVRuntimeException(e);
		} catch (NoSuchPaddingException e) {
			throw new ABVRuntimeException(e);
		} catch (IllegalBlockSizeException e) {
			throw new ABVRuntimeException(e);
		} catch (BadPaddingException e) {
			throw new ABVRuntimeException(e);
		}
	}

	public static String getZipPassword(long infidx, String rand) throws NoSuchAlgorithmException{
		String pass = null;
		// A null or blank rand gives null; otherwise the MD5 hash of rand followed by the index as
		// StringUtil.toString renders it is uppercased.
		if(!StringUtil.isNullOrWhiteSpace(rand)){
			pass = MD5.getMd5Hash(rand + StringUtil.toString(infidx)).toUpperCase();
		}
		return pass;
	}

	public static String getZipPassword(String uid, String rand) throws NoSuchAlgorithmException{
		String pass = null;
		// For example, rand "r" and uid "u7" hash the string "ru7"; a null or blank rand gives
		// null.
		if(!StringUtil.isNullOrWhiteSpace(rand)){
			pass = MD5.getMd5Hash(rand + uid).toUpperCase();
		}
		return pass;
	}

	public static byte[] encrypt(String text, String keyText){
		try {
			// Unlike encryptPassword, there is no null or empty check and no Base64 step, and any
			// exception, checked or not, is wrapped in ABVRuntimeException.
			return AES.encrypt(text, AES.generateKey(keyText));
		} catch (Exception e) {
			throw new ABVRuntimeException(e);
		}
	}

	public static String getOutZipPassword(String adateuid,String rand) throws NoSuchAlgorithmException{
		String pass = null;
		// Uses the same rule as getZipPassword with the value passed through StringUtil.toString;
		// ZipKey.getOutZipPassword computes the same string.
		if(!StringUtil.isNullOrWhiteSpace(rand)){
			pass = MD5.getMd5Hash(rand + StringUtil.toString(adateuid)).toUpperCase();
		}
		return pass;
	}

	public static byte[] encryptECB(String text, Key key) {
		try {
			// The five checked cipher exceptions are rethrown unchecked as ABVRuntimeException.
			return AES.encryptECB(text, key);
		} catch (InvalidKeyException e) {
			throw new ABVRuntimeException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new ABVRuntimeException(e);
		} catch (NoSuchPaddingException e) {
			throw new ABVRuntimeException(e);
		} catch (IllegalBlockSizeException e) {
			throw new ABVRuntimeException(e);
		} catch (BadPaddingException e) {
			throw new ABVRuntimeException(e);
		}
	}

	public static Key generateKey(String text) {
		try {
			return AES.generateKey(text);
		} catch (NoSuchAlgorithmException e) {
			throw new ABVRuntimeException(e);
		}
	}

	public static String getMd5Hash(String text) {
		try {
			return MD5.getMd5Hash(text);
		} catch (NoSuchAlgorithmException e) {
			throw new ABVRuntimeException(e);
		}
	}
	/**
	 * 文字列をECB暗号化し、Base64文字列で返す
	 * @param key	暗号化用key
	 * @param text	暗号化したい文字列
	 * @param isEncodeToGet GET文字列として渡すための urlEncode の実行有無
	 */
	public static String getEncryptString(String key, String text, boolean isEncodeToGet){
		// The key text becomes a Key through generateKey and the resulting bytes are Base64
		// encoded; standard Base64 output can contain '+', '/' and '=', which is why the
		// URL-encoding step exists for GET use.
		byte []ecb = SecurityUtil.encryptECB(text, generateKey(key));
		String encryptedPassword = new String(Base64.encodeBase64(ecb));

		if (isEncodeToGet){
			//GET 送信として渡す時はURLエンコードを行う
			encryptedPassword = StringUtil.urlEncode(encryptedPassword, "UTF-8");
		}

		return encryptedPassword;
	}

	public static String getEncriptPassword(String password, String salt) {
		// The branch depends on the AddUserPasswordSalt option cached in ABVDataCache; before any
		// options are loaded, that lookup finds no row and returns false, so the AES branch runs.
		if (ABVDataCache.getInstance().serviceOption.isAddUserPasswordSalt()) {
			String hashedSalt = getHashedSalt(salt);
			try {
				// The salted hash is MD5 over the password followed by the 64-character uppercase
				// hex SHA-256 of the salt.
				return MD5.getMd5Hash(password + hashedSalt);
			} catch (NoSuchAlgorithmException e) {
				throw new ABVRuntimeException(e);
			}
		} else {
			// Without the option, the password is AES encrypted with a fixed key text and returned
			// as Base64 text, or null for a null or empty password.
			return SecurityUtil.encryptPassword(password, "PASSWORD_KEY_PLACEHOLDER");
		}
	}

	private static String getHashedSalt(String salt) {
		MessageDigest digester;
		try {
			digester = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
		// The bytes hashed follow the platform default charset, and a null salt throws
		// NullPointerException here.
		digester.update(salt.getBytes());
		byte[] hash = digester.digest();
		// SHA-256 yields 32 bytes at two hex digits each, so 64 characters fill the builder
		// exactly.
		StringBuilder hexString = new StringBuilder(64);
		for (byte byteHash : hash) {
			// Masking with 0xff makes a negative byte print as two digits: for example -1 becomes
			// 255 and prints ff, which turns into FF after the final uppercase.
			hexString.append(String.format("%02x", byteHash & 0xff));
		}

		return hexString.toString().toUpperCase();
	}

}
