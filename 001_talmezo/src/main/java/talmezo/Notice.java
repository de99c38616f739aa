package talmezo;

import unnamed.FontRenderer;

/**
 * A notice of several lines.
 */
public class Notice {
	public String[] lines;

	public Notice(String[] lines) {
		this.lines = lines;
	}

	/** Draws the lines centred on x, from y down. */
	public void draw(FontRenderer font, int x, int y) {
		for (String line : lines) {
			font.b(line, x - font.a(line) / 2, y, 0xFFFFFF);
			y += 10;
		}
	}
}
