// Stand-in for the game 1.7.10: the font renderer; it reports what it draws.
package unnamed;

import java.util.List;

public class FontRenderer {
	private final List<String> drawn;

	public FontRenderer(List<String> drawn) {
		this.drawn = drawn;
	}

	/** Width of a text, six pixels a character, formatting codes left out. */
	public int a(String text) {
		return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
	}

	/** Draws a text with its shadow. */
	public int b(String text, int x, int y, int color) {
		drawn.add(String.format("text %d,%d #%06x %s", x, y, color & 0xFFFFFF, text.replaceAll("\u00a7.", "")));
		return x + a(text);
	}
}
