package talmezo;

/**
 * The base of the chat commands, built from the whole typed line; it reads the words after the
 * command's own.
 */
public abstract class ChatCommand {

	private final String[] words;
	private int next = 1;
	private String last;
	// shown after the word on a parse error
	protected String errorSuffix = Localized.choose(" : param\u00e8tre inattendu", " : unexpected parameter");

	public ChatCommand(String line) {
		words = line.trim().split("\\s+");
		last = words[0];
	}

	/** Runs the command; false when it is not for this command. */
	public abstract boolean run();

	public boolean hasNext() {
		return next < words.length;
	}

	public String next() {
		return last = words[next++];
	}

	public String last() {
		return last;
	}

	public void error(String message) {
		CameraStudio.sendError(message);
	}

	/** A duration such as 90s, 2m or 1m30s. */
	public boolean isDuration(String word) {
		return word.matches("(\\d+m)?(\\d+s)?") && !word.isEmpty();
	}

	/** The duration in seconds. */
	public long parseDuration(String word) {
		long seconds = 0;
		for (String part : word.split("(?<=[ms])")) {
			long n = Long.parseLong(part.substring(0, part.length() - 1));
			seconds += part.endsWith("m") ? n * 60 : n;
		}
		return seconds;
	}

	public boolean isNumber(String word) {
		return word.matches("-?\\d+(\\.\\d+)?");
	}

	public double parseNumber(String word) {
		return Double.parseDouble(word);
	}

	public boolean isInteger(String word) {
		return word.matches("-?\\d+");
	}

	public int parseInteger(String word) {
		return Integer.parseInt(word);
	}
}
