/*
 * Turns the pushMessage array of a chat push response into PushMessageDto objects, each marked
 * unread. Each item's send date string is parsed with yyyy-MM-dd HH:mm:ss and serves both as the
 * stored Date and, reformatted as digits, as the numeric message and operation ids. When
 * pushMessage is missing, the list stays null. Reading stops at the first empty object, and every
 * other field of an item is required by the plain getters.
 */
package jp.ralnovio.abook.abv.bl.acms.client.json;

import java.util.ArrayList;

import jp.ralnovio.abook.abv.bl.common.exception.AcmsException;
import jp.ralnovio.abook.abv.bl.common.exception.JSONValidationException;
import jp.ralnovio.abook.abv.bl.dto.PushMessageDto;
import jp.ralnovio.adf.util.DateTimeUtil;

import org.json.adf.JSONArray;
import org.json.adf.JSONObject;

public class ChatPushDataJSON extends AcmsCommonJSON {
	
	private static final String PushMessage = "pushMessage";
	private static final String PushSendLoginId = "pushSendLoginId";
	private static final String PushSendDate = "pushSendDate";
	private static final String RoomId = "roomId";
	private static final String RoomName = "roomName";
	private static final String ChatMessage = "chatMessage";

	public ArrayList<PushMessageDto> pushMessageList;

	public ChatPushDataJSON(String responseString) throws AcmsException {
		super(responseString);
	}

	@Override
	protected void parse(JSONObject rootJSONObj) throws JSONValidationException {
		if (!rootJSONObj.has(PushMessage)) {
			return;
		}
		
		JSONArray pushMessageListJSONArray = rootJSONObj.getJSONArray(PushMessage);
		if (pushMessageListJSONArray == null) {
			return;
		}
		pushMessageList = new ArrayList<PushMessageDto>();
		for (int loop = 0; loop < pushMessageListJSONArray.length(); loop++) {
			if (pushMessageListJSONArray.getJSONObject(loop).length() == 0) {
				// 空の要素が現れたらそこで打ち切る
				break;
			}
			
			PushMessageDto pushMessage = new PushMessageDto();
			// The yyyyMMddHHmmssSSS pattern yields a 17-digit string that fits in a long.
			// Appending "1" for the operation id gives 18 digits, still below the 19-digit
			// Long.MAX_VALUE.
			String strPushSummitTimestamp = DateTimeUtil.toString(DateTimeUtil.toDate(pushMessageListJSONArray.getJSONObject(loop).getString(PushSendDate), "yyyy-MM-dd HH:mm:ss"), "yyyyMMddHHmmssSSS");
			pushMessage.pushMessageId = Long.valueOf(strPushSummitTimestamp);
			// 操作IDは送信日時の末尾に"1"を付けた値
			pushMessage.operationId = Long.valueOf(strPushSummitTimestamp + "1");
			pushMessage.pushSendLoginId = pushMessageListJSONArray.getJSONObject(loop).getString(PushSendLoginId);
			// The same send date string is parsed again here to fill the Date field used alongside
			// the numeric ids.
			pushMessage.pushSendDate = DateTimeUtil.toDate(pushMessageListJSONArray.getJSONObject(loop).getString(PushSendDate), "yyyy-MM-dd HH:mm:ss");
			pushMessage.roomId = pushMessageListJSONArray.getJSONObject(loop).getLong(RoomId);
			pushMessage.roomName = pushMessageListJSONArray.getJSONObject(loop).getString(RoomName);
			pushMessage.pushMessage = pushMessageListJSONArray.getJSONObject(loop).getString(ChatMessage);
			// Every message built from the push response starts unread.
			pushMessage.readingFlg = false;
			
			pushMessageList.add(pushMessage);
		}
	}
	
}
