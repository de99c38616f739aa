package talmezo;

/**
 * The base of the chat commands, built from the whole typed line; it reads the words after the
 * command's own.
 */
public abstract class aoaie {

	private final String[] words;
	private int next = 1;
	private String last;
	// shown after the word on a parse error
	protected String ioaea = ioieo.ioaea(" : param\u00e8tre inattendu", " : unexpected parameter");

	public aoaie(String line) {
		words = line.trim().split("\\s+");
		last = words[0];
	}

	/** Runs the command; false when it is not for this command. */
	public abstract boolean ioaea();

	public boolean aieoe() {
		return next < words.length;
	}

	public String eaeae() {
		return last = words[next++];
	}

	public String iaeoe() {
		return last;
	}

	public void ioaea(String message) {
		CameraStudio.sendError(message);
	}

	/** A duration such as 90s, 2m or 1m30s. */
	public boolean oioeo(String word) {
		return word.matches("(\\d+m)?(\\d+s)?") && !word.isEmpty();
	}

	/** The duration in seconds. */
	public long iaeoe(String word) {
		long seconds = 0;
		for (String part : word.split("(?<=[ms])")) {
			long n = Long.parseLong(part.substring(0, part.length() - 1));
			seconds += part.endsWith("m") ? n * 60 : n;
		}
		return seconds;
	}

	public boolean eoioi(String word) {
		return word.matches("-?\\d+(\\.\\d+)?");
	}

	public double aoeoa(String word) {
		return Double.parseDouble(word);
	}

	public boolean aieoe(String word) {
		return word.matches("-?\\d+");
	}

	public int eaeae(String word) {
		return Integer.parseInt(word);
	}
}
