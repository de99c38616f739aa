/*
 * Checks the /cam path rules through chat commands in the shared game. It uses CamCommandTest's
 * helpers and its reset and restore, so both classes share one setup. The tests watch the player's
 * fields s, t, u and y on every tick while a path plays, and watch CamCommand.isTravelling to know
 * when it ends.
 */
package talmezo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static talmezo.CamCommandTest.at;
import static talmezo.CamCommandTest.play;
import static talmezo.CamCommandTest.point;
import static talmezo.CamCommandTest.say;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.bjk;

/**
 * The rules the /cam paths rest on, seen through the player in the game.
 */
public class PathRulesTest {

	@BeforeEach
	public void reset() throws Exception {
		new CamCommandTest().reset();
	}

	@AfterEach
	public void restore() {
		new CamCommandTest().restore();
	}

	private static bjk player() {
		return TestGame.game.h;
	}

	@Test
	public void aRangeNamesTheRegisteredPointsFromItsFirstToItsLast() {
		point(0, 0, 0);
		point(1, 0, 0);
		say("/cam p4");
		say("/cam p5");
		// Only p1, p2, p4 and p5 exist, so the range p1-p4 skips the missing p3. p1 becomes the
		// start and [p2, p4, p5] the path. A reversed range such as p4-p2 is rejected.
		say("/cam sp p1-p4 p5");
		assertTrue(say("/cam").contains("- start point : p1\n- path : curvilinear through the points [p2, p4, p5]"));
		assertEquals("p4-p2 is not a valid sequence !", say("/cam sp p4-p2"));
	}

	@Test
	public void durationsAreSecondsAndMinutes() {
		point(0, 0, 0);
		point(10, 0, 0);
		// "1m30s" is 60 + 30 = 90 seconds. A bare "90" with no unit is a parse error.
		say("/cam l p1 p2 1m30s");
		assertTrue(say("/cam").endsWith("duration (in seconds) : 90"));
		say("/cam l p1 p2 2m");
		assertTrue(say("/cam").endsWith("duration (in seconds) : 120"));
		assertEquals("Parsing error !\n90 : unexpected parameter", say("/cam l p1 p2 90"));
		say("/cam l p1 p2 2s");
		at(0, 0, 0);
		say("/cam start");
		// play() counts 41 here for 2 s and 21 below for 1 s, which is twenty per second plus one.
		assertEquals(41, play());
	}

	@Test
	public void aSplinePassesItsPointsWithoutJumps() {
		for (String kind : new String[] { "cat", "bez" }) {
			say("/cam clear");
			say("/cam " + kind);
			double[][] points = { { 0, 0 }, { 10, 0 }, { 10, 10 }, { 0, 10 } };
			for (double[] p : points) {
				point(p[0], p[1], 0);
			}
			say("/cam sp p1-p4 3s");
			say("/cam start");
			boolean[] passed = new boolean[4];
			double x = player().s, z = player().u;
			while (CamCommand.isTravelling()) {
				TestGame.ticks(1);
				// No single tick may move more than 1.5 across s and u. The passed flags record
				// each point that the path meets within 1e-6.
				assertTrue(Math.hypot(player().s - x, player().u - z) < 1.5, kind);
				x = player().s;
				z = player().u;
				for (int i = 0; i < 4; i++) {
					passed[i] |= Math.hypot(x - points[i][0], z - points[i][1]) < 1e-6;
				}
			}
			assertArrayEquals(new boolean[] { true, true, true, true }, passed, kind);
		}
	}

	@Test
	public void aBetaSplineWithABiasStaysInThePlaneOfItsPoints() {
		say("/cam bs");
		say("/cam bias 2");
		for (double[] p : new double[][] { { 0, 0 }, { 10, 0 }, { 10, 10 }, { 0, 10 } }) {
			point(p[0], p[1], 0);
		}
		say("/cam sp p1-p4 3s");
		say("/cam start");
		while (CamCommand.isTravelling()) {
			TestGame.ticks(1);
			// With bias 2, t must stay at 64 within 1e-9 on every tick.
			assertEquals(64, player().t, 1e-9);
		}
		say("/cam bias 1");
	}

	@Test
	public void aSpeedSetsTheTimeFromTheLength() {
		point(0, 0, 0);
		point(10, 0, 90);
		say("/cam l p1 p2 1s");
		at(0, 0, 0);
		say("/cam start");
		assertEquals(21, play());
		// At speed 5, the 10-long segment from (0, 0) to (10, 0) takes 10 / 5 = 2 s. That gives
		// "Remaining time 0:02" and 41 counted ticks, and the path ends at the heading of 90 given
		// to p2.
		say("/cam s 5");
		at(0, 0, 0);
		say("/cam start");
		assertEquals("Remaining time 0:02", CamCommand.remainingTimeText());
		assertEquals(41, play());
		assertEquals(90, player().y, 1e-3);
		say("/cam cd p1 p2 1");
		at(0, 0, 0);
		say("/cam start");
		TestGame.ticks(30);
		// After 30 ticks the heading must face (10, 0) from the current position, computed as
		// atan2(-dx, dz) in degrees.
		double dx = 10 - player().s, dz = -player().u;
		assertEquals(Math.toDegrees(Math.atan2(-dx, dz)), player().y, 1e-3);
	}

	@Test
	public void aSavedPathLoadsBackTheSame() throws Exception {
		point(0, 0, 0);
		at(10, 0, 90);
		// Setting z to 20 is what makes the saved line for p2 end in ":90.0;20.0".
		player().z = 20;
		say("/cam p");
		say("/cam cg p1 p2 2 h3 7s");
		say("/cam target");
		String status = say("/cam");
		say("/cam save one");
		say("/cam clear");
		// Save, clear and load must give back the same /cam status text, and saving again must
		// write byte-for-byte the same file.
		assertTrue(say("/cam load one").startsWith("Configuration correctly loaded."));
		assertEquals(status, say("/cam"));
		say("/cam save two");
		assertEquals(read("one"), read("two"));
		assertTrue(read("one").contains("p2=10.0;64.0;0.0:90.0;20.0\n"));
	}

	private static String read(String name) throws Exception {
		// Saved paths are the files NAME.path under CameraStudio.pathDir.
		return new String(Files.readAllBytes(new File(CameraStudio.pathDir, name + ".path").toPath()));
	}

	@Test
	public void headingsTurnTheShortWayAcross180Degrees() {
		// From 170 to -170, the short way is 20 degrees past 180. The path ends at 190, not -170,
		// and no tick turns by 2 degrees or more.
		point(0, 0, 170);
		point(10, 0, -170);
		say("/cam l p1 p2 1s");
		at(0, 0, 170);
		say("/cam start");
		float yaw = player().y;
		while (CamCommand.isTravelling()) {
			TestGame.ticks(1);
			assertTrue(Math.abs(player().y - yaw) < 2);
			yaw = player().y;
		}
		assertEquals(190, yaw, 1e-3);
		say("/cam cd p1 p2 1 2s");
		// Starting at -90 with "cd", each tick may turn by less than 10 degrees.
		at(0, 0, -90);
		yaw = -90;
		say("/cam start");
		while (CamCommand.isTravelling()) {
			TestGame.ticks(1);
			assertTrue(Math.abs(player().y - yaw) < 10);
			yaw = player().y;
		}
	}
}
