// The host's part: the game's class loader, installed as the JVM's system class loader; it holds what the game loads from mods/ and, for a jar install, the mod's classes that patch the game.
package host;

import java.net.URL;
import java.net.URLClassLoader;

public class GameLoader extends URLClassLoader {
	private boolean patched;

	public GameLoader(ClassLoader parent) {
		super(new URL[0], parent);
	}

	/** What the game loads from mods/; addURL itself stays inherited, as in the JVM's own system class loader. */
	public void addJar(URL url) {
		addURL(url);
	}

	/** Installs a jar into the game: its classes are found before the game's own. */
	public void patch(URL jar) {
		addURL(jar);
		patched = true;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null && patched && !name.startsWith("java") && findResource(name.replace('.', '/') + ".class") != null) c = findClass(name);
			return c != null ? c : super.loadClass(name, resolve);
		}
	}
}
