/*
 * Checks /et through chat. While it runs, the world time J() is expected to grow by the pace each
 * tick, and by 1 a tick once stopped: pace 50 for 10 ticks adds 500, then one stopped tick adds 1.
 * Other tests cover pausing, a bound /cam travelling, and bad arguments. stop unbinds and stops
 * after every test so no elastic time carries over.
 */
package talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ElasticTimeTest {

	@BeforeEach
	public void start() throws Exception {
		TestGame.start();
	}

	@AfterEach
	public void stop() {
		TestGame.say("/cam unbind");
		TestGame.say("/et stop");
	}

	private static long time() {
		return TestGame.game.f.J();
	}

	private static boolean overlay() {
		return TestGame.game.drawn.stream().anyMatch(line -> line.contains("Csa = "));
	}

	@Test
	public void thePaceMovesTheTimeWhileItRuns() {
		TestGame.say("/et 50");
		assertTrue(TestGame.say("/et start").contains("Elastic time running, pace 50"));
		long t = time();
		TestGame.ticks(10);
		assertEquals(t + 500, time());
		assertTrue(overlay());
		TestGame.say("/et stop");
		TestGame.ticks(1);
		assertEquals(t + 501, time());
		assertFalse(overlay());
	}

	@Test
	public void pauseHoldsTheTimeAndResumeGoesOn() {
		TestGame.say("/et 3");
		TestGame.say("/et start");
		TestGame.say("/et pause");
		long t = time();
		TestGame.ticks(4);
		assertEquals(t, time());
		TestGame.say("/et resume");
		TestGame.ticks(2);
		// Only the 2 ticks after resume count, and pace 3 gives 6.
		assertEquals(t + 6, time());
	}

	@Test
	public void aBoundTravellingDrivesIt() {
		TestGame.say("/cam clear");
		TestGame.say("/cam bind");
		TestGame.say("/et 20");
		TestGame.game.h.b(0, 70, 0, 0, 0);
		TestGame.ticks(1);
		TestGame.say("/cam p");
		TestGame.game.h.b(10, 70, 0, 0, 0);
		TestGame.ticks(1);
		TestGame.say("/cam p");
		TestGame.say("/cam l p1 p2 2s");
		TestGame.say("/cam start");
		long t = time();
		TestGame.ticks(5);
		// A bound travelling runs elastic time: pace 20 for 5 ticks gives 100.
		assertEquals(t + 100, time());
		TestGame.say("/cam stop");
		TestGame.ticks(1);
		assertEquals(t + 101, time());
		assertFalse(overlay());
	}

	@Test
	public void aBadArgumentGetsTheUsage() {
		String usage = " : unexpected parameter (/et [N|start|stop|pause|resume])";
		String shown = TestGame.say("/et fast");
		assertTrue(shown.contains("Parsing error"));
		assertTrue(shown.contains("fast" + usage));
		assertTrue(TestGame.say("/et 5 6").contains("6" + usage));
		// The refused "5 6" must not have set the pace to 5.
		assertFalse(TestGame.say("/et").contains("pace 5"));
	}
}
