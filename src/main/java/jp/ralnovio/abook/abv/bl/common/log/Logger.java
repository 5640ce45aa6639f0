package jp.ralnovio.abook.abv.bl.common.log;

import java.util.logging.Level;

/**
 * Writes the library's log to the plain Java log, one java.util.logging logger per tag.
 */
public class Logger {

	public static void i(String tag, String message) {
		java.util.logging.Logger.getLogger(tag).info(message);
	}

	public static void d(String tag, String message) {
		java.util.logging.Logger.getLogger(tag).fine(message);
	}

	public static void d(String tag, String format, Object... args) {
		d(tag, String.format(format, args));
	}

	public static void e(String tag, String message, Throwable e) {
		java.util.logging.Logger.getLogger(tag).log(Level.SEVERE, message, e);
	}

	public static void e(String tag, Throwable e) {
		e(tag, e.getMessage(), e);
	}
}
