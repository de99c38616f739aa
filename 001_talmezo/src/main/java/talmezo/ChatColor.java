package talmezo;

/**
 * Chat colours; each one's text is the game's formatting code.
 */
public enum ChatColor {
	RED('c'), AQUA('b'), WHITE('f'), LIGHT_PURPLE('d'), YELLOW('e'), GOLD('6'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
