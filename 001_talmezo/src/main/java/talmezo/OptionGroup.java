package talmezo;

/**
 * A group of options, shown as a tab of the options screen.
 */
public enum OptionGroup {
	GENERAL("G\u00e9n\u00e9ral", "General"),
	KEYS("Touches", "Keys"),
	THIRD_PERSON("Troisi\u00e8me personne", "Third person"),
	RECORDER("Enregistreur", "Recorder");

	private final String french;
	private final String english;

	OptionGroup(String french, String english) {
		this.french = french;
		this.english = english;
	}

	public String label() {
		return Localized.choose(french, english);
	}
}
