package jp.ralnovio.adf.util;

/**
 * Stand-in for the outside adf library's number utility: only the member this project calls.
 */
public class NumericUtil {

	/**
	 * The int that text holds, or 0 for null or text that is not a number.
	 */
	public static int parseInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NullPointerException | NumberFormatException e) {
			return 0;
		}
	}
}
