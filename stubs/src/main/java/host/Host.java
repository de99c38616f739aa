// The host's part: starts the stand-in game with the mod from a game folder's mods/, then takes typed lines: chat, or host actions after ':'.
package host;

import cpw.mods.fml.common.Loader;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.Consumer;
import java.util.logging.LogManager;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.lwjgl.input.Keyboard;
import unnamed.ModLoader;
import unnamed.bal;
import unnamed.bao;
import unnamed.bbg;

public class Host {
	public static final String HELP = "chat: any line | :tick [N] | :key NAME | :pos X Y Z [YAW PITCH] | :mouse DX DY | :click X Y | :frame | :where | :crash | :quit";
	static bao game;

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.manager", "host.Host$Logs");
		start(args);
		System.out.println("[host] " + HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals(":quit"); line = in.readLine()) {
			handle(line);
		}
		System.exit(0);
	}

	/** The game's log manager: logs stay open at exit, so that shutdown hooks can still write to them. */
	public static class Logs extends LogManager {
		/**
		 * An empty reset, unlike LogManager's, which closes and removes every handler and is run
		 * by the JVM's shutdown hook.
		 */
		@Override
		public void reset() {}
	}

	/** Options: --loader forge|modloader|jar, --dir GAME_FOLDER, --version GAME_VERSION, --no-recorder. */
	public static bao start(String... args) throws Exception {
		String loader = "forge", version = "1.7.10";
		File dir = new File("game");
		boolean recorder = true;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--loader")) loader = args[++i];
			else if (args[i].equals("--dir")) dir = new File(args[++i]);
			else if (args[i].equals("--version")) version = args[++i];
			else if (args[i].equals("--no-recorder")) recorder = false;
		}
		File mods = new File(dir, "mods");
		mods.mkdirs();
		Path modJar = Paths.get(System.getProperty("camerastudio.mod", "001_talmezo/target/talmezo-2.1710.jar"));
		if (!loader.equals("jar")) Files.copy(modJar, new File(mods, "CameraStudio.jar").toPath(), StandardCopyOption.REPLACE_EXISTING);
		File zip = new File(mods, "CameraStudio-VR-Dependencies.zip");
		if (recorder) writeDependencyZip(zip);
		else zip.delete();
		System.setProperty("camerastudio.report", ReportServer.start());
		game = new bao(dir, version, "host-session");
		System.out.println("[host] game folder " + dir.getAbsolutePath() + ", loader " + loader);
		Consumer<File> addToClasspath = file -> {
			try {
				if (ClassLoader.getSystemClassLoader() instanceof GameLoader) ((GameLoader)ClassLoader.getSystemClassLoader()).addJar(file.toURI().toURL());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		};
		if (loader.equals("forge")) Loader.loadMods(mods, addToClasspath);
		else if (loader.equals("modloader")) ModLoader.loadMods(mods, addToClasspath);
		else ((GameLoader)ClassLoader.getSystemClassLoader()).patch(modJar.toUri().toURL());
		game.joinWorld();
		// the first frames: a jar install starts the mod in the first, which the second then updates
		step();
		step();
		return game;
	}

	/** The video library stand-in and the classes of vr-dependencies, as the recorder's dependencies travel. */
	static void writeDependencyZip(File zip) throws Exception {
		Path vr = Paths.get(System.getProperty("camerastudio.vr", "vr-dependencies/target/classes"));
		Path stubs = Paths.get(com.xuggle.xuggler.Global.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (Path root : new Path[] { vr, stubs }) {
				List<Path> files;
				try (Stream<Path> walk = Files.walk(root)) {
					files = walk.filter(p -> Files.isRegularFile(p) && (root == vr || root.relativize(p).startsWith("com"))).collect(Collectors.toList());
				}
				for (Path p : files) {
					out.putNextEntry(new ZipEntry(root.relativize(p).toString().replace(File.separatorChar, '/')));
					out.write(Files.readAllBytes(p));
				}
			}
		}
	}

	/** One game tick, then one frame. */
	static void step() {
		game.tick();
		game.frame(1.0F);
	}

	public static void handle(String line) {
		String[] w = line.trim().split("\\s+");
		switch (line.startsWith(":") ? w[0] : "") {
		case "":
			if (game.h != null) game.h.a(line);
			break;
		case ":tick":
			for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) step();
			break;
		case ":key":
			int key = Keyboard.getKeyIndex(w[1].toUpperCase());
			Keyboard.setKeyDown(key, true);
			bal.a(key);
			if (game.n != null) game.n.keyTyped(w[1].length() == 1 ? w[1].charAt(0) : '\0', key);
			step();
			Keyboard.setKeyDown(key, false);
			break;
		case ":pos":
			game.h.b(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), w.length > 4 ? Float.parseFloat(w[4]) : game.h.y, w.length > 5 ? Float.parseFloat(w[5]) : game.h.z);
			break;
		case ":mouse":
			bbg.pendingX += Integer.parseInt(w[1]);
			bbg.pendingY += Integer.parseInt(w[2]);
			break;
		case ":click":
			if (game.n != null) game.n.mouseClicked(game.mouseX = Integer.parseInt(w[1]), game.mouseY = Integer.parseInt(w[2]), 0);
			step();
			break;
		case ":frame":
			game.frame(1.0F);
			System.out.println("[frame] screen " + (game.n == null ? "none" : game.n.getClass().getSimpleName()));
			for (String drawn : game.drawn) System.out.println("[frame] " + drawn);
			break;
		case ":where":
			System.out.println(game.h == null ? "[where] no player" : String.format("[where] %.2f %.2f %.2f yaw %.1f pitch %.1f", game.h.s, game.h.t, game.h.u, game.h.y, game.h.z));
			break;
		case ":crash":
			throw new RuntimeException("crash asked by the host");
		default:
			System.out.println("[host] " + HELP);
		}
	}
}
