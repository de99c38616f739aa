package talmezo;

import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The mod's logger; ModLoader hands its own before the log file is opened.
 */
public class eieio {

	public static Logger ioaea = null;

	/**
	 * Opens the log file; returns an error text or null.
	 */
	public static String ioaea(String path, String name) {
		try {
			if (ioaea == null) {
				ioaea = Logger.getLogger(name);
			}
			FileHandler handler = new FileHandler(path);
			handler.setFormatter(new LogFormatter());
			handler.setLevel(Level.ALL);
			ioaea.addHandler(handler);
			ioaea.setLevel(Level.ALL);
			return null;
		} catch (Exception e) {
			return "Unable to open the log file " + path + " : " + e;
		}
	}

	public static void ioaea(String message) {
		ioaea.info(message);
	}

	public static void eoioi(String message) {
		ioaea.fine(message);
	}

	public static void eaeae(String message) {
		ioaea.severe(message);
	}

	public static void eaeae(String message, Throwable t) {
		ioaea.log(Level.SEVERE, message, t);
	}

	public static void aieoe(String tag, Exception e) {
		ioaea.log(Level.WARNING, tag, e);
	}

	public static void ioaea(Level level, List lines) {
		for (Object line : lines) {
			ioaea.log(level, String.valueOf(line));
		}
	}
}
