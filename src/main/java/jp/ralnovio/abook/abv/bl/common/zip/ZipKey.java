/*
 * When run as a program, prints zip passwords for a built-in list of ids. It uses the same
 * derivation as SecurityUtil.getOutZipPassword: the uppercased MD5 hash of a prefix followed by
 * the value.
 */
package jp.ralnovio.abook.abv.bl.common.zip;

import java.security.NoSuchAlgorithmException;

import jp.ralnovio.adf.security.cryptography.MD5;
import jp.ralnovio.adf.util.StringUtil;

public class ZipKey  {

	public static final String ZipPasswordPrefix = "ABook+";

	public static void main(String argv[]) throws NoSuchAlgorithmException {
		ZipKeyPrint();
	}

	private static void ZipKeyPrint() {
		try {
			// The prefix is passed as rand, so each id's hash input is "ABook+" followed by the
			// id; exceptions are printed instead of thrown.
			String[] uniqueID = {"as"};
			for (int i = 0; i < uniqueID.length; i++) {
				String pass = getOutZipPassword(uniqueID[i],ZipPasswordPrefix);
				System.out.println(uniqueID[i] + " = " + pass );
			}
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	/**
	 * 値から生成した文字列のMD5ハッシュを大文字で返す
	 * @param value
	 * @param rand
	 * @throws NoSuchAlgorithmException
	 */
	public static String getOutZipPassword(String value, String rand) throws NoSuchAlgorithmException{
		String pass = null;
		if(!StringUtil.isNullOrWhiteSpace(rand)){
			pass = MD5.getMd5Hash(rand + StringUtil.toString(value)).toUpperCase();
		}
		return pass;
	}
}
