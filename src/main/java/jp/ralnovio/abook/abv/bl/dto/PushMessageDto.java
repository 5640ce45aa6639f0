package jp.ralnovio.abook.abv.bl.dto;

import java.util.Date;

/**
 * A push message, as the chat push API gives it.
 */
public class PushMessageDto {
	public long pushMessageId;
	public long operationId;
	public String pushSendLoginId;
	public Date pushSendDate;
	public long roomId;
	public String roomName;
	public String pushMessage;
	public boolean readingFlg;
}
