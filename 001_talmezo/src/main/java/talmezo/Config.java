package talmezo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Folders and the config file, which holds the options as key=value lines.
 */
public class Config {

	/**
	 * Makes a folder; returns an error text or null.
	 */
	public static String makeFolder(File dir) {
		if (dir.isDirectory() || dir.mkdirs()) {
			return null;
		}
		return "Unable to create the folder " + dir.getAbsolutePath();
	}

	/**
	 * Reads the config file into the options, writing it with the defaults when it is missing.
	 * Unknown keys are ignored.
	 */
	public static void load(File file) throws IOException {
		for (Option option : Option.values()) {
			option.value = option.defaultValue;
		}
		if (!file.exists()) {
			save(file);
			return;
		}
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				int eq = line.indexOf('=');
				if (eq > 0) {
					try {
						Option.valueOf(line.substring(0, eq).trim()).parse(line.substring(eq + 1).trim());
					} catch (IllegalArgumentException e) {
						Log.fine("Config line ignored: " + line);
					}
				}
			}
		} finally {
			reader.close();
		}
	}

	public static void save(File file) throws IOException {
		PrintWriter writer = new PrintWriter(new FileWriter(file));
		for (Option option : Option.values()) {
			writer.println(option.name() + "=" + option.value);
		}
		writer.close();
	}
}
