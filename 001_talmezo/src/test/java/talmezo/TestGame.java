package talmezo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import unnamed.bao;
import unnamed.modForge_CameraStudio;

/**
 * One stand-in game for the tests of this JVM, with the mod started as Forge starts it.
 */
public class TestGame {
	public static bao game;

	public static synchronized bao start() throws Exception {
		if (game == null) {
			File dir = Files.createTempDirectory("camerastudio").toFile();
			System.setProperty("camerastudio.report", "http://127.0.0.1:9/report");
			game = new bao(dir, "1.7.10", "test-session");
			new modForge_CameraStudio().init(new FMLInitializationEvent());
			game.joinWorld();
			ticks(1);
		}
		return game;
	}

	public static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			game.tick();
			game.frame(1.0F);
		}
	}

	/** Types a chat line; returns what the chat showed for it. */
	public static String say(String line) {
		List<String> chat = game.r.b().lines;
		int before = chat.size();
		game.h.a(line);
		return String.join("\n", chat.subList(before, chat.size())).replaceAll("\u00a7.", "");
	}
}
