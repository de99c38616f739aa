/*
 * Drives /cam through chat with TestGame.say and checks the answer text, player and camera
 * positions, and the overlay lines drawn. Before each test, reset clears the points and sets
 * English with the test flags off. After each test, restore does the same, so no test depends on
 * another's state. The helpers place the player, register points, press keys and tick until a
 * travelling ends.
 */
package talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import unnamed.bal;
import unnamed.bjk;

/**
 * /cam typed in chat, one test per family: points, paths, playing, keeping.
 */
public class CamCommandTest {

	@BeforeEach
	public void reset() throws Exception {
		TestGame.start();
		TestGame.game.a(null);
		options(false);
		say("/cam clear");
		CameraStudio.studioCamera.setRoll(0);
		TestGame.ticks(1);
	}

	@AfterEach
	public void restore() {
		options(false);
		say("/cam clear");
		say("/cam cat");
	}

	/** English or French, the listed flags on, the other flags the tests use off. */
	static void options(boolean french, Option... on) {
		// Here LANG 0 selects French and 1 English. The four flags are always cleared before the
		// listed ones are set, so options(true) alone also turns all four off.
		Option.LANG.value = french ? 0 : 1;
		for (Option flag : new Option[] { Option.THIRD_PERSON_MODE, Option.AUTO_SPLINE, Option.SHOW_TIMELEFT, Option.AUTO_ELASTICTIME }) {
			flag.value = false;
		}
		for (Option flag : on) {
			flag.value = true;
		}
		CameraStudio.loadSettings();
	}

	static String say(String line) {
		return TestGame.say(line);
	}

	/** Puts the player at x, 64, z facing yaw. */
	static void at(double x, double z, float yaw) {
		bjk p = TestGame.game.h;
		p.b(x, 64, z, yaw, 0);
		p.p = x;
		p.q = 64;
		p.r = z;
	}

	static void point(double x, double z, float yaw) {
		at(x, z, yaw);
		say("/cam p");
	}

	static void press(int key) {
		// One tick follows so that the game handles the press before the test checks it.
		bal.a(key);
		TestGame.ticks(1);
	}

	/** Ticks until the travelling ends; the number of ticks. */
	static int play() {
		int n = 0;
		// The 1000-tick cap keeps a travelling that never ends from hanging the test.
		while (CamCommand.isTravelling() && n < 1000) {
			TestGame.ticks(1);
			n++;
		}
		return n;
	}

	@Test
	public void pointsAreTakenWhereThePlayerIsWithTheRoll() {
		at(1, 2, 30);
		assertEquals("Point p1 registered : [ 1.00  64.00  2.00 ] [ 30°W  0°U  0°]", say("/cam p"));
		// Holding roll-left for 3 ticks is expected to give roll -1.5, that is 0.5 degrees a tick.
		Keyboard.setKeyDown(Option.ROLL_KEYLEFT.keyCode(), true);
		TestGame.ticks(3);
		Keyboard.setKeyDown(Option.ROLL_KEYLEFT.keyCode(), false);
		assertTrue(TestGame.game.drawn.get(0).endsWith("roll -1.5 fov 1.00 zoom 1.00"));
		assertTrue(say("/cam 2").endsWith("-2°]"));
		say("/cam p7");
		// After p7, the register key is expected to take the next free name, p8, as the listing
		// after p7's removal shows.
		press(Option.KEY_REGISTERPOINT.keyCode());
		assertEquals("The point p7 has been removed", say("/cam u p7"));
		assertTrue(say("/cam").contains("registered points :  [p1, p2, p8]"));
		Keyboard.setKeyDown(Option.ROLL_KEYCENTER.keyCode(), true);
		TestGame.ticks(2);
		Keyboard.setKeyDown(Option.ROLL_KEYCENTER.keyCode(), false);
		assertTrue(TestGame.game.drawn.get(0).contains("roll 0.0"));
		assertEquals("The point p9 is not registered !", say("/cam u p9"));
		assertTrue(say("/cam t").startsWith("Target t1 registered"));
		assertTrue(say("/cam target").startsWith("Camera locked on the point  [ 1.00  64.00  2.00 ]"));
		assertEquals("The target is not active anymore", say("/cam undo target"));
		// From here on the answers are in French.
		options(true);
		assertEquals("La target est déjà desactivée !", say("/cam u target"));
		say("/cam p clear");
		assertTrue(say("/cam").contains("- points enregistrés : aucun"));
	}

	@Test
	public void pathsAreMadeOfPointsTurnsHeightsAndSpeeds() {
		point(0, 0, 0);
		point(10, 0, 90);
		assertEquals("A point is missing for this path !", say("/cam l p1 3s"));
		assertEquals("Linear path registered", say("/cam l p1 p2 3s"));
		assertTrue(say("/cam").contains("- path : linear to p2"));
		// A duration of 0 is refused.
		assertEquals("0 must be strictly positive !", say("/cam cr p1 p2 0"));
		say("/cam cl 3 h-2");
		String status = say("/cam");
		assertTrue(status.contains("circular through the left around p2\n- number of turns : 3.0\n- elevation : -2"));
		assertEquals("0 must be greater than zero", say("/cam s 0"));
		say("/cam s 2.5");
		say("/cam orient off");
		assertTrue(say("/cam").endsWith("none particular\n- travelling speed (in cubes/second) : 2.5"));
		// With AUTO_SPLINE on, the new point p3 turns the path into a curvilinear one through p2
		// and p3.
		options(false, Option.AUTO_SPLINE);
		at(10, 10, 0);
		assertTrue(say("/cam p").endsWith("(auto spline)"));
		assertTrue(say("/cam").contains("- start point : p1\n- path : curvilinear through the points [p2, p3]"));
		options(true);
		assertEquals("Trajectoire circulaire enregistrée", say("/cam cd p2 p3"));
		assertTrue(say("/cam").contains("circulaire par la droite autour de p3"));
	}

	@Test
	public void startPlaysTheCatchUpThenThePathHoldingThePlayer() {
		point(0, 0, 0);
		point(10, 0, 0);
		assertEquals("The starting pos is missing !", say("/cam start"));
		say("/cam l p1 p2 1s");
		// The player starts 5 blocks from p1, so there is a catch-up to play before the 1 s path.
		at(0, -5, 0);
		say("/cam start");
		assertTrue(TestGame.game.h.c instanceof StillMovementInput && TestGame.game.v instanceof StillMouseHelper);
		TestGame.ticks(5);
		assertEquals(0, TestGame.game.h.u, 1e-9);
		// The 3 paused ticks don't count. The next 10 ticks are half of the 20-tick path, which
		// puts the player at 5 of its 10 blocks.
		assertEquals("Travelling paused !", say("/cam pause"));
		TestGame.ticks(3);
		say("/cam resume");
		options(false, Option.SHOW_TIMELEFT);
		TestGame.ticks(10);
		assertEquals(5, TestGame.game.h.s, 1e-9);
		// Fewer than 20 ticks are left, and formatTicks shows 0 whole seconds as "0:00".
		assertTrue(TestGame.game.drawn.stream().anyMatch(line -> line.endsWith("Remaining time 0:00")));
		assertEquals(11, play());
		assertEquals(10, TestGame.game.h.s, 1e-9);
		// Once the travelling ends, the still input and mouse helper are replaced again.
		assertFalse(TestGame.game.h.c instanceof StillMovementInput || TestGame.game.v instanceof StillMouseHelper);
		assertEquals("The point p9 is not registered !", say("/cam goto p9"));
		say("/cam goto p1");
		assertEquals(11, play());
		assertEquals("Already there !", say("/cam goto p1"));
		press(Option.KEY_TOGGLETRAVELING.keyCode());
		assertTrue(CamCommand.isTravelling());
		TestGame.game.leaveWorld();
		TestGame.ticks(1);
		// Leaving the world is expected to end a running travelling.
		assertFalse(CamCommand.isTravelling());
		TestGame.game.joinWorld();
		TestGame.ticks(1);
		options(true, Option.THIRD_PERSON_MODE);
		at(0, 0, 0);
		say("/cam start");
		TestGame.ticks(4);
		// In third-person mode the camera entity is expected at index 1. After 4 ticks of the
		// 10-block, 20-tick path it stands at 2 while the player stays at 0.
		CameraEntity camera = (CameraEntity) TestGame.game.f.entities.get(1);
		assertEquals(2, camera.s, 1e-9);
		assertEquals(0, TestGame.game.h.s, 1e-9);
		assertEquals("Travelling interrompu", say("/cam stop"));
		assertFalse(TestGame.game.f.entities.contains(camera));
	}

	@Test
	public void savesAreListedAndWhatCannotBeSavedOrLoadedIsRefused() throws Exception {
		// The save folder is emptied so that the listing starts with no save.
		for (File f : CameraStudio.pathDir.listFiles()) {
			f.delete();
		}
		assertEquals("No save.", say("/cam list"));
		point(0, 0, 0);
		point(10, 0, 0);
		say("/cam l");
		say("/cam start");
		assertEquals("Current configuration saved as one", say("/cam save one"));
		// The listing order is not fixed, so both orders are accepted; "last" is expected once
		// /cam start has run.
		assertTrue(say("/cam list").matches("Saves list : (one , last|last , one)"));
		assertEquals("\"last\" is a reserved keyword.", say("/cam save last"));
		assertEquals("The save name is not valid.", say("/cam save ../one"));
		// A malformed save file, so that loading it fails.
		Files.write(new File(CameraStudio.pathDir, "bad.path").toPath(), "p1=1;2\n".getBytes());
		assertTrue(say("/cam load bad").endsWith("Load failed !"));
		assertEquals("Cam command reinitialized", say("/cam clear"));
		assertFalse(CamCommand.isTravelling());
		say("/cam bind");
		assertTrue(Settings.elasticTimeBound);
		say("/cam unbind");
		assertFalse(Settings.elasticTimeBound);
		assertEquals("", say("/cam show"));
		options(true);
		// Loads the save made before /cam clear.
		assertEquals("Chargement effectué", say("/cam load one"));
		assertTrue(say("/cam").contains("linéaire jusqu'à p2"));
		assertTrue(say("/cam default").startsWith("Les options sont réinitialisées."));
	}
}
