package talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.ChatPacket;
import unnamed.ft;

public class StartTest {

	@Test
	public void chatCommandsStopAtTheModAndOtherLinesReachTheServer() throws Exception {
		TestGame.start();
		assertTrue(TestGame.game.p instanceof CameraFovController);
		assertTrue(TestGame.say("/cam").contains("Cam command parameters"));
		TestGame.say("/camera");
		ft last = TestGame.game.h.a.c.received.get(TestGame.game.h.a.c.received.size() - 1);
		assertEquals("/camera", ((ChatPacket) last).message);
	}
}
