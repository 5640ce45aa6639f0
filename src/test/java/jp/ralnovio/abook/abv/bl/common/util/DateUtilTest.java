/*
 * Checks that DateUtil formats the current time with the caller's pattern.
 */
package jp.ralnovio.abook.abv.bl.common.util;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void nowIsFormattedWithTheGivenPattern() throws Exception {
		// Cut to whole seconds because the pattern drops milliseconds, so the parsed time could
		// otherwise fall before the start.
		long before = System.currentTimeMillis() / 1000 * 1000;
		String now = new DateUtil().getNowByFormat("yyyy-MM-dd HH:mm:ss");
		Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(now);
		assertTrue(now, parsed.getTime() >= before && parsed.getTime() <= System.currentTimeMillis());
	}
}
