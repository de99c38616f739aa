/*
 * After three ticks, p must be a CameraFovController whose private camera field holds something
 * other than a CameraFovController, so later ticks did not wrap it again.
 */
package talmezo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

public class StartTest {

	@Test
	public void theFirstClientTickInjectsTheRendererOnlyOnce() throws Exception {
		TestGame.start();
		TestGame.ticks(3);
		Field wrapped = CameraFovController.class.getDeclaredField("camera");
		wrapped.setAccessible(true);
		assertTrue(TestGame.game.p instanceof CameraFovController);
		assertFalse(wrapped.get(TestGame.game.p) instanceof CameraFovController);
	}
}
