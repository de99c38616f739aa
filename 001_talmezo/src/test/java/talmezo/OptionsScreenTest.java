/*
 * Drives the options screen inside the shared test game. Each test finds a label among the
 * recorded "text X,Y COLOR LABEL" lines, clicks at an offset from that label, and checks the
 * Option values that changed. Because click redraws before it searches, every click sees the
 * screen's current layout. After each test, reset puts every option back to its default, clears
 * the recorder flag, reloads the settings and closes the screen, so no test depends on another.
 */
package talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import unnamed.bal;
import unnamed.bdw;

public class OptionsScreenTest {

	/**
	 * Starts or reuses the single game, then shows a new options screen with a null parent.
	 */
	private static void open() throws Exception {
		TestGame.start();
		TestGame.game.a(new OptionsScreen(null));
	}

	/** Draws the screen, then clicks dx right of where it drew the text. */
	private static void click(String text, int dx) {
		TestGame.game.drawn.clear();
		TestGame.game.n.drawScreen(0, 0, 1);
		for (String line : TestGame.game.drawn) {
			// The limit of 4 keeps spaces inside the label. For "text 10,40 #ffffff Show fps" with
			// dx 220, the click lands at (230, 42); the +2 puts it below the top of the text row.
			String[] part = line.split(" ", 4);
			if (part[0].equals("text") && part[3].equals(text)) {
				String[] xy = part[1].split(",");
				TestGame.game.n.mouseClicked(Integer.parseInt(xy[0]) + dx, Integer.parseInt(xy[1]) + 2, 0);
				return;
			}
		}
		fail(text + " not drawn");
	}

	@AfterEach
	public void reset() {
		CameraStudio.videoRecorderReady = false;
		// Option values live in the enum constants and outlive a test, so each is reset by hand
		// before loadSettings reads them again.
		for (Option option : Option.values()) {
			option.value = option.defaultValue;
		}
		CameraStudio.loadSettings();
		// The cast only chooses which overload of a receives the null.
		TestGame.game.a((bdw) null);
	}

	@Test
	public void theKeyOpensAndClosesTheScreen() throws Exception {
		TestGame.start();
		// The same key code is used twice. After the first tick the options screen is shown; after
		// the second no screen is left.
		bal.a(Option.KEY_SHOWOPTIONS.keyCode());
		TestGame.ticks(1);
		assertTrue(TestGame.game.n instanceof OptionsScreen);
		bal.a(Option.KEY_SHOWOPTIONS.keyCode());
		TestGame.ticks(1);
		assertNull(TestGame.game.n);
	}

	@Test
	public void eachControlChangesItsOption() throws Exception {
		open();
		click("Show fps", 220);
		assertTrue(Option.SHOW_FPS.flag());
		// On this row, offset 222 gives 4 and each click at 316 adds one, so 4 becomes 5 and then
		// 6.
		click("Long period (min)", 222);
		assertEquals(4, Option.CHAT_PERDIODIC_LONG.number());
		click("Long period (min)", 316);
		click("Long period (min)", 316);
		assertEquals(6, Option.CHAT_PERDIODIC_LONG.number());
		click("Short period (min)", 269);
		assertEquals(30, Option.CHAT_PERDIODIC_SHORT.number());
		click("Language", 220);
		assertTrue(Option.LANG.isFrench());
		// The French labels prove that the language switch already applied. The key control then
		// takes code 37 from keyTyped, not the character.
		click("Touches", 0);
		click("Enregistrer un point", 220);
		TestGame.game.n.keyTyped('k', 37);
		assertEquals(37, Option.KEY_REGISTERPOINT.keyCode());
	}

	@Test
	public void aLockedOptionDoesNotChange() throws Exception {
		open();
		// "Indirect view" ignores clicks until "Third person mode" is switched on.
		click("Third person", 0);
		click("Indirect view", 220);
		assertFalse(Option.THIRD_INDIRECT_VIEW.flag());
		click("Third person mode", 220);
		click("Indirect view", 220);
		assertTrue(Option.THIRD_INDIRECT_VIEW.flag());
	}

	@Test
	public void recorderOptionsNeedTheRecorder() throws Exception {
		open();
		click("Recorder", 0);
		click("dependencies.", 0);
		// The Extension field only takes input once videoRecorderReady is set and reloaded. Code
		// 14 erases one character, 'v' is added, and code 28 commits, giving "mpv".
		CameraStudio.videoRecorderReady = true;
		CameraStudio.loadSettings();
		click("Extension", 220);
		TestGame.game.n.keyTyped('\0', 14);
		TestGame.game.n.keyTyped('v', 47);
		TestGame.game.n.keyTyped('\r', 28);
		assertEquals("mpv", Option.VIDEO_EXT.text());
	}

	@Test
	public void doneSavesAndAppliesTheOptions() throws Exception {
		open();
		click("Show fps", 220);
		click("Language", 220);
		// "Terminé" is the French done button. It closes the screen, the fps line shows on the
		// next tick, and SHOW_FPS=true is written to the config file. Clearing the value and
		// calling Config.load then proves that the file restores it.
		click("Termin\u00e9", 0);
		assertNull(TestGame.game.n);
		TestGame.ticks(1);
		assertTrue(TestGame.game.drawn.toString().contains("Fps"));
		assertTrue(TestGame.say("/cam").contains("Param\u00e8tres"));
		File file = new File(CameraStudio.configDir, CameraStudio.CONFIG_FILE);
		assertTrue(Files.readAllLines(file.toPath()).contains("SHOW_FPS=true"));
		Option.SHOW_FPS.value = false;
		Config.load(file);
		assertTrue(Option.SHOW_FPS.flag());
	}
}
