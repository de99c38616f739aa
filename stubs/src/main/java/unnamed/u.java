// Stand-in for the game 1.7.10: system utilities.
package unnamed;

/**
 * Picks the OS from the os.name property.
 */
public class u {
	public enum OS { LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN }

	public static OS a() {
		String name = System.getProperty("os.name").toLowerCase();
		return name.contains("win") ? OS.WINDOWS : name.contains("mac") ? OS.OSX : name.contains("linux") || name.contains("unix") ? OS.LINUX : name.contains("sunos") ? OS.SOLARIS : OS.UNKNOWN;
	}
}
