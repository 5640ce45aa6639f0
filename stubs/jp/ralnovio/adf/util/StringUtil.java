package jp.ralnovio.adf.util;

import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 * Stand-in for the outside adf library's string utility: only the members this project calls.
 */
public class StringUtil {

	/**
	 * True when every character of text is a half-width letter (if allowAlphabet), a half-width
	 * digit (if allowNumeric) or one of allowSymbols. null and "" are not half-width text.
	 */
	public static boolean isHankaku(String text, boolean allowAlphabet, boolean allowNumeric, String[] allowSymbols) {
		if (isNullOrEmpty(text)) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			boolean alphabet = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
			boolean numeric = c >= '0' && c <= '9';
			if ((allowAlphabet && alphabet) || (allowNumeric && numeric) || isSymbol(c, allowSymbols)) {
				continue;
			}
			return false;
		}
		return true;
	}

	private static boolean isSymbol(char c, String[] allowSymbols) {
		if (allowSymbols != null) {
			for (String symbol : allowSymbols) {
				if (symbol != null && symbol.length() == 1 && symbol.charAt(0) == c) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isNullOrEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static boolean isNullOrWhiteSpace(String text) {
		return text == null || text.trim().isEmpty();
	}

	/**
	 * The value's text, or "" for null.
	 */
	public static String toString(Object value) {
		return value == null ? "" : value.toString();
	}

	public static String urlEncode(String text, String charsetName) {
		return URLEncoder.encode(text, Charset.forName(charsetName));
	}

	/**
	 * Removes every trailing '/' and white space, e.g. "http://h/ " gives "http://h".
	 */
	public static String trimLastSlashOrSpace(String text) {
		if (text == null) {
			return null;
		}
		int end = text.length();
		while (end > 0 && (text.charAt(end - 1) == '/' || Character.isWhitespace(text.charAt(end - 1)))) {
			end--;
		}
		return text.substring(0, end);
	}

	public static void clear(StringBuffer buffer) {
		buffer.setLength(0);
	}
}
