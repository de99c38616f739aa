/*
 * Wraps one static java.util.logging Logger: open attaches a file handler that records every
 * level, and the other methods forward to that logger.
 */
package talmezo;

import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The mod's logger; ModLoader hands its own before the log file is opened.
 */
public class Log {

	public static Logger logger = null;

	/**
	 * Opens the log file; returns an error text or null.
	 */
	public static String open(String path, String name) {
		try {
			// A logger already assigned from outside is kept, so the file handler joins it instead
			// of a newly named one.
			if (logger == null) {
				logger = Logger.getLogger(name);
			}
			// Each successful call adds another handler, so a second call sends every record to
			// both files.
			FileHandler handler = new FileHandler(path);
			handler.setFormatter(new LogFormatter());
			handler.setLevel(Level.ALL);
			logger.addHandler(handler);
			logger.setLevel(Level.ALL);
			return null;
		} catch (Exception e) {
			return "Unable to open the log file " + path + " : " + e;
		}
	}

	/**
	 * Like every forwarder here, it needs logger set first, by open or by assignment; otherwise it
	 * throws NullPointerException.
	 */
	public static void info(String message) {
		logger.info(message);
	}

	public static void fine(String message) {
		logger.fine(message);
	}

	public static void severe(String message) {
		logger.severe(message);
	}

	public static void severe(String message, Throwable t) {
		logger.log(Level.SEVERE, message, t);
	}

	public static void warning(String tag, Exception e) {
		logger.log(Level.WARNING, tag, e);
	}

	public static void log(Level level, List lines) {
		for (Object line : lines) {
			logger.log(level, String.valueOf(line));
		}
	}
}
