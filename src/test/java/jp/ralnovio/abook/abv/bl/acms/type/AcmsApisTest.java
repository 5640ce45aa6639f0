/*
 * Fixes how AcmsApis builds request URLs from a host, a context path and an API name. Trailing
 * slashes and blanks are trimmed, some APIs skip the context path, and the download helpers return
 * "" when an argument is missing.
 */
package jp.ralnovio.abook.abv.bl.acms.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AcmsApisTest {

	@Test
	public void apiNameAndContextPathPickTheFormat() {
		assertEquals("http://h/ctx/abvapi/checkSid/", AcmsApis.getApiUrl("http://h/", "ctx", AcmsApis.ApiUrlCheckSid));
		// A blank context path drops the context segment and changes the prefix, unlike the first
		// case.
		assertEquals("http://h/nuabvapi/checkSid/", AcmsApis.getApiUrl("http://h", " ", AcmsApis.ApiUrlCheckSid));
		// serverTime takes the context-free form even though a context path is given.
		assertEquals("http://h/nuabvapi/serverTime/", AcmsApis.getApiUrl("http://h", "ctx", AcmsApis.ApiUrlServerTime));
		assertEquals("http://h/ctx/checkapi/operationList/", AcmsApis.getApiUrl("http://h/", "ctx/", AcmsApis.ApiOperationList));
		assertEquals("http://h/ctx/chatapi/room/", AcmsApis.getApiUrl("http://h", "ctx", AcmsApis.ApigetChatRooms));
	}

	@Test
	public void downloadUrlsFillEverySlotAndGiveEmptyForMissingArguments() {
		assertEquals("http://h/ctx/dl/contentZipFile/getContentForAndroid/15/u1/" + ContentZipType.ContentInfo.type(),
				AcmsApis.getDownloadUrl("http://h/", "ctx", 15, "u1", ContentZipType.ContentInfo));
		// A null zip type, like an empty user id below, gives "" rather than a partial URL.
		assertEquals("", AcmsApis.getDownloadUrl("http://h/", "ctx", 15, "u1", null));
		assertEquals("http://h/ctx/appdl/downloadApp/android/3/u1/7",
				AcmsApis.getDownloadApplicationFileUrl("http://h", "ctx", "u1", "7"));
		assertEquals("", AcmsApis.getDownloadApplicationFileUrl("http://h", "ctx", "", "7"));
		assertEquals("http://h/ctx/checkapi/getTaskFile", AcmsApis.getTaskFileUrl("http://h/ ", "ctx"));
	}
}
