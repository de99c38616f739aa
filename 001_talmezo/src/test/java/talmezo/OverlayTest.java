/*
 * Checks what the overlay draws each frame, read back from the text lines the test game records,
 * and checks how DrawableText measures at a scale. With nothing switched on, no text line is drawn
 * at all.
 */
package talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class OverlayTest {

	@BeforeEach
	public void start() throws Exception {
		TestGame.start();
	}

	@AfterEach
	public void off() {
		Option.SHOW_FPS.value = false;
		CameraStudio.loadSettings();
	}

	private static List<String> texts() {
		return TestGame.game.drawn.stream().filter(line -> line.startsWith("text ")).collect(Collectors.toList());
	}

	@Test
	public void theFpsLineStandsAtTheTopLeft() {
		Option.SHOW_FPS.value = true;
		CameraStudio.loadSettings();
		// Each tick waits for a deadline that grows by a fixed 16,666,666 ns, so lateness does not
		// pile up and the rate stays near 60 per second. The fps figure is therefore accepted
		// within 6 of 60, that is from 54 to 66.
		long next = System.nanoTime();
		for (int i = 0; i < 30; i++) {
			for (long wait; (wait = next - System.nanoTime()) > 0;) LockSupport.parkNanos(wait);
			next += 1000000000L / 60;
			TestGame.ticks(1);
		}
		List<String> texts = texts();
		assertEquals(1, texts.size());
		Matcher fps = Pattern.compile("text 2,2 #ff0000 Fps  (\\d+)").matcher(texts.get(0));
		assertTrue(fps.matches());
		assertEquals(60, Integer.parseInt(fps.group(1)), 6);
	}

	@Test
	public void timeAndCoordinatesStandAtTheRightEdge() {
		CameraStudio.showTime = true;
		TestGame.game.f.b(30000);
		// The X line shows 10 for the 10.5 given here.
		TestGame.game.h.b(10.5, 64, -3, 0, 0);
		TestGame.ticks(1);
		// 427 wide; the widest line, 66 pixels, ends 2 pixels from the edge
		assertEquals(List.of("text 359,2 #ff0000 J2  5:00", "text 359,12 #ff0000 Csa = 0.250", "text 359,23 #ff0000 ",
				"text 361,34 #ff0000 X  10", "text 361,44 #ff0000 Y  64", "text 361,55 #ff0000 Z  -3"), texts());
	}

	@Test
	public void aScaledTextMeasuresItsWidthAndHeightAtItsScale() {
		DrawableText text = new DrawableText("Fps  60", 0, 1);
		float width = text.width(), height = text.height();
		text.setScale(2);
		assertEquals(2 * width, text.width(), 1e-6);
		assertEquals(2 * height, text.height(), 1e-6);
	}

	@Test
	public void nothingIsDrawnWhenNothingIsOn() {
		TestGame.ticks(1);
		assertEquals(List.of(), texts());
	}
}
