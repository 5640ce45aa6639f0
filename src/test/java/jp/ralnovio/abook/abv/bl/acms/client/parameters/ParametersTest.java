/*
 * Checks that both parameter classes return each constructor argument from its getter, and that a
 * push-message parameter object, given no command, reports a null command.
 */
package jp.ralnovio.abook.abv.bl.acms.client.parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParametersTest {

	@Test
	public void parametersCarryWhatTheyAreGiven() {
		AcmsParameters acms = new AcmsParameters("sid", "cmd", "group", "date");
		// Joining the four getters with "|" compares them all in one assertion and shows which one
		// differs.
		assertEquals("sid|cmd|group|date", acms.getSid() + "|" + acms.getCmd() + "|" + acms.getGroupId() + "|" + acms.getUpdatedDate());

		SendPushMessageParameters push = new SendPushMessageParameters("sid", 7L, 2, "msg");
		assertEquals("sid|7|2|msg", push.getSid() + "|" + push.getOperationId() + "|" + push.getSendType() + "|" + push.getMessage());
		assertNull(push.getCmd());
	}
}
