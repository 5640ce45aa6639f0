package jp.ralnovio.adf.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the outside adf library's date utility: only the members this project calls, in
 * the machine's time zone.
 */
public class DateTimeUtil {

	public static String millToDateString(long millis, String format) {
		return toString(new Date(millis), format);
	}

	/**
	 * The date that text gives in that format, or null for null or text that does not parse.
	 */
	public static Date toDate(String text, String format) {
		if (text == null) {
			return null;
		}
		try {
			return new SimpleDateFormat(format).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	public static String toString(Date date, String format) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(format).format(date);
	}

	public static Date getCurrentDate() {
		return new Date();
	}
}
