// Stand-in for Forge: the mod list; it loads the @Mod classes of the jars in mods/ and initialises them.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Consumer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class Loader {
	public static final List<Object> mods = new ArrayList<Object>();

	/** addToClasspath puts a jar on the game's class loader. */
	public static void loadMods(File modsDir, Consumer<File> addToClasspath) throws Exception {
		File[] files = modsDir.listFiles((dir, name) -> name.endsWith(".jar"));
		if (files == null) return;
		for (File jar : files) {
			addToClasspath.accept(jar);
			try (JarFile file = new JarFile(jar)) {
				for (Enumeration<JarEntry> e = file.entries(); e.hasMoreElements();) {
					String name = e.nextElement().getName();
					if (!name.endsWith(".class")) continue;
					Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ClassLoader.getSystemClassLoader());
					if (c.isAnnotationPresent(Mod.class)) mods.add(c.getConstructor().newInstance());
				}
			}
		}
		for (Object mod : mods) {
			for (Method m : mod.getClass().getMethods()) {
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == FMLInitializationEvent.class) m.invoke(mod, new FMLInitializationEvent());
			}
		}
	}
}
