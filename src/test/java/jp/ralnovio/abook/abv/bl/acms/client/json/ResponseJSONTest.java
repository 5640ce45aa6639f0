/*
 * Tests the server-response parsers by feeding each a JSON text and checking the values read, the
 * defaults for missing keys and the failures. Texts are written with single quotes and turned into
 * JSON by json(), and archive() builds one full archive element for the archive-list test. Each
 * test builds its own parser objects, and values compared as one space-joined string check several
 * fields in a single assertion.
 */
package jp.ralnovio.abook.abv.bl.acms.client.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;

import org.junit.Test;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;
import jp.ralnovio.abook.abv.bl.dto.ArchiveDto;
import jp.ralnovio.abook.abv.bl.dto.ContentDto;
import jp.ralnovio.abook.abv.bl.dto.PushMessageDto;

public class ResponseJSONTest {

	/**
	 * Lets JSON be written without escaped quotes; every single quote becomes a double quote, so a
	 * value in these texts cannot hold an apostrophe.
	 */
	private static String json(String text) {
		return text.replace('\'', '"');
	}

	/**
	 * One archive element whose id and name depend on id, e.g. 2 gives archiveId 2 and archiveName
	 * a2; archiveDate is an object with time 0 and attendUserIds an array.
	 */
	private static String archive(int id) {
		return "{'archiveId':" + id + ",'collaborationDetailId':3,'archiveName':'a" + id + "','archiveDate':{'time':0},"
				+ "'archiveType':1,'delFlg':0,'roomId':9,'saveUserId':4,'filePath':'/f','attendUserIds':[1,2]}";
	}

	/**
	 * The first element lacks contentNameKana and contentType, so it is expected to carry null and
	 * 0; the second gives k and 4.
	 */
	@Test
	public void contentVersionsGiveOneDtoEachWithDefaults() throws Exception {
		ContentVersionsJSON versions = new ContentVersionsJSON(json(
				"{'contentList':[{'contentId':5,'metaVersion':2,'resourceVersion':3},"
						+ "{'contentId':6,'metaVersion':1,'resourceVersion':1,'contentNameKana':'k','contentType':4}],"
						+ "'fetchDate':'d','resourcePatternType':2}"));
		assertEquals("d", versions.fetchDate);
		assertEquals(2, versions.resourcePatternType);
		assertEquals(2, versions.contentVersions.size());
		ContentDto first = versions.contentVersions.get(0);
		assertEquals("5 2 3 null 0", first.contentId + " " + first.metaVersion + " " + first.resourceVersion + " "
				+ first.contentNameKana + " " + first.contentType);
		ContentDto second = versions.contentVersions.get(1);
		assertEquals("k 4", second.contentNameKana + " " + second.contentType);
	}

	/**
	 * Only the text lacking contentList is expected to fail with a JSONValidationException cause;
	 * the non-JSON text and the element missing metaVersion and resourceVersion fail through
	 * another cause, which AcmsCommonJSON also wraps in AcmsException.
	 */
	@Test
	public void missingContentListNonJsonAndMissingRequiredValuesEndInAcmsException() {
		for (String text : new String[] {"{'fetchDate':'d'}", "not json", "{'contentList':[{'contentId':5}]}"}) {
			try {
				new ContentVersionsJSON(json(text));
				fail(text);
			} catch (AcmsException e) {
				// text is still in its single-quoted form here, so startsWith("{'f") picks out the
				// one that begins with fetchDate.
				assertEquals(text.startsWith("{'f"), e.getCause() instanceof JSONValidationException);
			}
		}
	}

	@Test
	public void archiveListStopsAtTheFirstEmptyElementAndReadsPresentTime() throws Exception {
		// The empty third element ends the list, so archive(3) after it is not read and two
		// archives are expected.
		ArchiveListJSON list = new ArchiveListJSON(json("{'presentTime':'2026-12-01 10:20:30','body':{'archiveInfoList':["
				+ archive(1) + "," + archive(2) + ",{}," + archive(3) + "]}}"));
		assertEquals(2, list.archiveList.size());
		ArchiveDto second = list.archiveList.get(1);
		assertEquals("2 a2 3 1 0 9 4 /f [1,2]", second.archiveId + " " + second.archiveName + " " + second.collaborationDetailId
				+ " " + second.archiveType + " " + second.delFlg + " " + second.roomId + " " + second.saveUserId + " "
				+ second.filePath + " " + second.attendUserIds);
		// The expected text comes from formatting epoch time 0 in the default time zone instead of
		// being written out, since its hour depends on the zone.
		assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(0L), second.archiveDate);
		// presentTime's digits are expected back as yyyyMMddHHmmss, with the dashes, space and
		// colons dropped.
		assertEquals("20261201102030", list.archiveLastUpdateDate);

		// A body without archiveInfoList leaves both values null, not an empty list.
		ArchiveListJSON empty = new ArchiveListJSON(json("{'body':{}}"));
		assertNull(empty.archiveList);
		assertNull(empty.archiveLastUpdateDate);
	}

	@Test
	public void archiveDetailReadsArchiveInfo() throws Exception {
		ArchiveDetailJSON detail = new ArchiveDetailJSON(json("{'body':{'archiveInfo':{'archiveId':8,'archiveName':'n',"
				+ "'archiveType':2,'archiveDate':{'time':0},'roomId':9,'roomName':'r','saveUserId':4,'filePath':'/p'}}}"));
		ArchiveDto dto = detail.archiveDto;
		assertEquals("8 n 2 9 r 4 /p null", dto.archiveId + " " + dto.archiveName + " " + dto.archiveType + " " + dto.roomId
				+ " " + dto.roomName + " " + dto.saveUserId + " " + dto.filePath + " " + dto.attendUserIds);
		// Plain "{}" needs no json() conversion; without a body there is no archive, and no
		// exception.
		assertNull(new ArchiveDetailJSON("{}").archiveDto);
	}

	@Test
	public void chatPushDataGivesIdsFromTheSendDate() throws Exception {
		// The empty second element gives no message, so only one is expected.
		ChatPushDataJSON push = new ChatPushDataJSON(json("{'pushMessage':[{'pushSendLoginId':'u','pushSendDate':"
				+ "'2026-12-01 10:20:30','roomId':12,'roomName':'r','chatMessage':'hi'},{}]}"));
		assertEquals(1, push.pushMessageList.size());
		PushMessageDto dto = push.pushMessageList.get(0);
		// pushMessageId is expected as the send date's yyyyMMddHHmmss digits times 1000, and
		// operationId as those digits followed by 0001, that is times 10000 plus 1.
		assertEquals(20261201102030000L, dto.pushMessageId);
		assertEquals(202612011020300001L, dto.operationId);
		// The message text comes from the chatMessage key, and readingFlg starts as false.
		assertEquals("u 12 r hi false", dto.pushSendLoginId + " " + dto.roomId + " " + dto.roomName + " " + dto.pushMessage
				+ " " + dto.readingFlg);
		assertEquals("2026-12-01 10:20:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dto.pushSendDate));
	}

	@Test
	public void cmsUrlReadsUrlOptionalFieldsAndPresentTime() throws Exception {
		CmsUrlJSON full = new CmsUrlJSON(json("{'url':'http://u','syncHttpUrl':'h','syncWsUrl':'w','errorMessage':'e',"
				+ "'presentTime':'2026-12-01 10:20:30'}"));
		assertEquals("http://u h w e", full.url + " " + full.syncHttpUrl + " " + full.syncWsUrl + " " + full.errorMessage);
		assertEquals("2026-12-01 10:20:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(full.presentTime));
		// Only url is given, so the optional fields and presentTime are expected to be null.
		CmsUrlJSON plain = new CmsUrlJSON(json("{'url':'http://u'}"));
		assertNull(plain.syncHttpUrl);
		assertNull(plain.presentTime);
		// url is required: an object without it must end in AcmsException.
		try {
			new CmsUrlJSON("{}");
			fail();
		} catch (AcmsException expected) {
		}
	}

	@Test
	public void apertureMasterDataAndRoomNameReadTheirOptionalKeys() throws Exception {
		ApertureMasterDataJSON aperture = new ApertureMasterDataJSON(json(
				"{'apertureLastEditDate':'2026','apertureData':{'f':{'g':1}}}"));
		assertEquals("2026", aperture.lastEditDate);
		// apertureData stays a JSON object, read here through its nested keys.
		assertEquals(1, aperture.apertureData.getJSONObject("f").getInt("g"));
		assertNull(new ApertureMasterDataJSON("{}").apertureData);

		// status is an Integer, so a missing httpStatus gives null rather than 0.
		assertEquals(Integer.valueOf(200), new ChangeRoomNameJSON(json("{'httpStatus':200}")).status);
		assertNull(new ChangeRoomNameJSON("{}").status);
		// An empty contentList is accepted and gives an empty list, unlike a missing one.
		assertTrue(new ContentVersionsJSON(json("{'contentList':[]}")).contentVersions.isEmpty());
	}
}
