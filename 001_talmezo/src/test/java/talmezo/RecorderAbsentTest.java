/*
 * Without the recorder dependencies, /rec answers with a single error line in chat.
 */
package talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class RecorderAbsentTest {

	@Test
	public void recWithoutTheRecorderAnswersAnError() throws Exception {
		TestGame.start();
		assertEquals("The video recorder is not installed!", TestGame.say("/rec"));
	}
}
