/*
 * Runs the host in a child JVM per job, each on a fresh temporary game folder, feeds it typed
 * lines on standard input, then checks the combined output and the files the mod left in the
 * folder. Runs in one test share the same folder, so a second run sees what the first one wrote.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs of the start, each through start.sh's command in a child JVM with its own game folder. */
class StartJobsTest {
	@TempDir
	Path tmp;

	/** Runs the host on game folder tmp/g with args, types the input lines (a line "~TEXT" waits until the output shows TEXT); returns the output. */
	String host(String input, String... args) throws Exception {
		// The java binary of the JVM running the tests; the relative classpath is resolved from
		// the parent folder set below.
		List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-Xshare:off", "--add-opens", "java.base/java.net=ALL-UNNAMED",
				"-Djava.system.class.loader=host.GameLoader", "-cp", "stubs/target/classes:stubs/target/lib/*", "host.Host", "--dir", tmp.resolve("g").toString()));
		cmd.addAll(Arrays.asList(args));
		File out = tmp.resolve("out.txt").toFile();
		// Standard error is merged into out.txt, so waits and asserts see both streams.
		Process p = new ProcessBuilder(cmd).directory(new File("..")).redirectErrorStream(true).redirectOutput(out).start();
		// Closing the writer ends the host's input after the last line.
		try (Writer w = new OutputStreamWriter(p.getOutputStream())) {
			for (String line : input.split("\n")) {
				// Polls every 50 ms for up to 20 s per "~" line; on timeout it goes on, and the
				// later asserts report the missing text.
				for (long end = System.currentTimeMillis() + 20000; line.startsWith("~") && !Files.readString(out.toPath()).contains(line.substring(1)) && System.currentTimeMillis() < end;) Thread.sleep(50);
				if (!line.startsWith("~")) w.write(line + "\n");
				w.flush();
			}
		}
		// The host gets 60 s to end; it is killed in any case before the assert, so a hung one
		// does not outlive the test.
		boolean ended = p.waitFor(60, TimeUnit.SECONDS);
		p.destroyForcibly();
		assertTrue(ended, "the host did not end");
		return Files.readString(out.toPath());
	}

	String file(String name) throws Exception {
		return Files.readString(tmp.resolve("g").resolve(name));
	}

	boolean folderExists(String name) {
		return Files.isDirectory(tmp.resolve("g").resolve(name));
	}

	@Test
	void forgeStart() throws Exception {
		// Quitting only after the report line makes the startup finish first.
		String out = host("~[report server] received\n:quit");
		assertTrue(folderExists("mods/camerastudio/path") && folderExists("videos"));
		assertTrue(file("CameraStudio_log.txt").contains("[INFO]  CameraStudio initialized"));
		// 24 is the default key code, unlike the 25 written by everyFrame.
		assertTrue(file("mods/camerastudio/camerastudio.cfg").contains("KEY_SHOWOPTIONS=24"));
		assertTrue(out.contains("[report server] received: host-session;1.7.10;2.1710;VR;"), out);
		assertTrue(out.contains("[chat] Camera Studio V2.1710"), out);
	}

	@Test
	void modLoaderStart() throws Exception {
		Files.createDirectories(tmp.resolve("g/mods"));
		// A second copy of the mod jar makes the loader find two versions, so the mod stays out
		// and /cam reaches the server as chat.
		Files.copy(Paths.get("../001_talmezo/target/talmezo-2.1710.jar"), tmp.resolve("g/mods/CameraStudio-old.jar"));
		String out = host("/cam\n:quit", "--loader", "modloader");
		assertTrue(out.contains("Multiple versions of CameraStudio found") && out.contains("[server] chat: /cam\n"), out);
		assertFalse(folderExists("mods/camerastudio") || Files.exists(tmp.resolve("g/CameraStudio_log.txt")));
		// With the copy gone, the second run loads the mod normally.
		Files.delete(tmp.resolve("g/mods/CameraStudio-old.jar"));
		out = host(":quit", "--loader", "modloader");
		assertTrue(out.contains("mod_CameraStudio_VideoRecorder V1.0"), out);
		// (?s) lets .* cross lines; \w+ takes any one-word name.
		assertTrue(file("CameraStudio_log.txt").matches("(?s).*CameraStudio initialized.*\\[INFO]  \\w+ detected - custom install done\\..*"));
	}

	@Test
	void jarInstall() throws Exception {
		String out = host("/cam\n:quit", "--loader", "jar");
		assertFalse(Files.exists(tmp.resolve("g/mods/CameraStudio.jar")));
		assertTrue(file("CameraStudio_log.txt").contains("CameraStudio initialized"));
		assertTrue(out.contains("[chat] Camera Studio V2.1710") && out.contains("[chat] Cam command parameters"), out);
	}

	@Test
	void recorderDependencies() throws Exception {
		host(":quit");
		String log = file("CameraStudio_log.txt");
		for (String s : new String[] { "Video Recorder dependencies found!", "XUGGLER Version: ", "Codec CODEC_ID_H264:supported", "Video folder infos: " + tmp.resolve("g/videos") })
			assertTrue(log.contains(s), s);
		// The check after this passes only if the new start rewrites the log instead of adding to
		// it.
		String out = host("/rec\n:quit", "--no-recorder");
		assertTrue(out.contains("[chat] The video recorder is not installed!"), out);
		assertFalse(file("CameraStudio_log.txt").contains("dependencies found"));
	}

	@Test
	void everyFrame() throws Exception {
		Files.createDirectories(tmp.resolve("g/mods/camerastudio"));
		// 25 is the key code the chat names 'P'.
		Files.writeString(tmp.resolve("g/mods/camerastudio/camerastudio.cfg"), "KEY_SHOWOPTIONS=25\nSHOW_FPS=true\n");
		// Pressing P twice opens and then closes the options screen, and each :frame prints the
		// screen shown.
		String out = host(":key P\n:frame\n:key P\n:frame\n:quit");
		assertTrue(out.contains("[chat]   Press 'P' to see the options"), out);
		assertTrue(out.contains("[frame] screen OptionsScreen\n"), out);
		assertTrue(out.matches("(?s).*\\[frame] screen none\n.*\\[frame] text \\S+ #ff0000 Fps .*"), out);
		assertTrue(file("CameraStudio_log.txt").contains("Game paused !"));
		// Same folder, other game version: the mod logs a WRONG line and leaves /cam to the
		// server.
		out = host("/cam\n:quit", "--version", "1.6.4");
		assertTrue(file("CameraStudio_log.txt").contains("[SEVERE]  WRONG "));
		assertTrue(out.contains("[server] chat: /cam\n") && !out.contains("[chat] Camera Studio"), out);
	}

	@Test
	void chat() throws Exception {
		String out = host("/cam\n/camera\nhello\n:quit");
		assertTrue(out.contains("[chat] Cam command parameters"), out);
		// /cam is taken by the mod, while /camera and plain text reach the server in order.
		assertFalse(out.contains("[server] chat: /cam\n"), out);
		assertTrue(out.contains("[server] chat: /camera\n[server] chat: hello\n"), out);
	}

	@Test
	void shutdownAndCrash() throws Exception {
		// Two ticks of recording give the writer something to close on quit.
		String out = host("/rec\n:tick 2\n:quit");
		assertTrue(file("CameraStudio_log.txt").contains("[INFO]  Shutting down"));
		assertTrue(out.contains("MediaWriter - closed "), out);
		// host still requires the process to end after the crash.
		host(":crash");
		assertTrue(file("CameraStudio_log.txt").contains("[SEVERE]  Uncaught exception in main\njava.lang.RuntimeException: crash asked by the host"));
	}
}
