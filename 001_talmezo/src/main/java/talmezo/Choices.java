package talmezo;

public class Choices {

	private String[] primary = null;
	private String[] alternate = null;

	public Choices(String[] primary) {

		this.primary = primary;
	}

	public Choices(String[] primary, String[] alternate) {

		this.primary = primary;
		this.alternate = alternate;
	}

	public String[] getValues() {
		// Without an alternate the flag is ignored; with one, primary is returned only when
		// Settings.french is on.
		return (alternate == null ? primary : (Settings.french ? primary
				: alternate));
	}
}
