import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;

import host.Host;
import unnamed.bao;

/** One game with the recorder for the tests of this JVM, started as the host starts it. */
public class RecorderGame {
	public static bao game;

	public static synchronized void start() throws Exception {
		if (game == null) {
			System.setProperty("camerastudio.mod", "../001_talmezo/target/talmezo-2.1710.jar");
			System.setProperty("camerastudio.vr", "target/classes");
			game = Host.start("--dir", Files.createTempDirectory("recorder").toString());
		}
	}

	/** Types the lines; returns what the chat showed. */
	public static String type(String... lines) {
		List<String> chat = game.r.b().lines;
		int before = chat.size();
		for (String line : lines) Host.handle(line);
		return String.join("\n", chat.subList(before, chat.size())).replaceAll("\u00a7.", "");
	}

	/** The video that the chat says was saved. */
	public static MP4Demuxer saved(String chat) throws Exception {
		String name = chat.substring(chat.indexOf("Saved as \"") + 10, chat.lastIndexOf('"'));
		return MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(new File(name)));
	}
}
