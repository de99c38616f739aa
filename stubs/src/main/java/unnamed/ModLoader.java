// Stand-in for ModLoader: loads the mod_ classes of the jars and zips in mods/, and runs their in-game hooks.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Consumer;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ModLoader {
	private static final List<BaseMod> mods = new ArrayList<BaseMod>();
	private static final List<BaseMod> hooks = new ArrayList<BaseMod>();
	private static final Logger logger = Logger.getLogger("ModLoader");

	public static List getLoadedMods() {
		return mods;
	}

	public static Logger getLogger() {
		return logger;
	}

	/**
	 * useClock is ignored here, so every hook runs from the game tick, whereas ModLoader calls
	 * hooks set with useClock false on every frame instead.
	 */
	public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock) {
		if (enable) hooks.add(mod);
		else hooks.remove(mod);
	}

	/** addToClasspath puts a jar or zip on the game's class loader. */
	public static void loadMods(File modsDir, Consumer<File> addToClasspath) throws Exception {
		File[] files = modsDir.listFiles((dir, name) -> name.endsWith(".jar") || name.endsWith(".zip"));
		if (files == null) return;
		for (File file : files) {
			addToClasspath.accept(file);
			try (ZipFile zip = new ZipFile(file)) {
				for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
					String name = e.nextElement().getName();
					String simple = name.substring(name.lastIndexOf('/') + 1);
					if (!simple.startsWith("mod_") || !simple.endsWith(".class") || simple.contains("$")) continue;
					Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), true, ClassLoader.getSystemClassLoader());
					if (BaseMod.class.isAssignableFrom(c)) mods.add((BaseMod)c.getConstructor().newInstance());
				}
			}
		}
		for (BaseMod mod : mods) mod.load();
		for (BaseMod mod : new ArrayList<BaseMod>(mods)) mod.modsLoaded();
		logger.info("Mods loaded: " + mods);
	}

	static void onTick(bao minecraft) {
		for (BaseMod mod : new ArrayList<BaseMod>(hooks)) {
			if (!mod.onTickInGame(minecraft.partialTicks, minecraft)) hooks.remove(mod);
		}
	}
}
