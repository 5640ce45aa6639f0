/*
 * Formats the current time with the caller's SimpleDateFormat pattern, creating a new formatter on
 * every call.
 */
package jp.ralnovio.abook.abv.bl.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日付関連のユーティリティ
 *
 */
public class DateUtil {
	/**
	 * 現在日時を指定フォーマットの文字列で取得する
	 */
	public String getNowByFormat(String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date now = new Date();
		return formatter.format(now);
	}
}
