// Stand-in for the game 1.7.10: the base of screens and buttons, with their drawing helpers.
package unnamed;

public class Gui {
	/** Fills a rectangle (nothing to see without a display). */
	public void a(int left, int top, int right, int bottom, int color) {}

	/** Draws a text centred on x. */
	public void a(FontRenderer font, String text, int x, int y, int color) {
		font.b(text, x - font.a(text) / 2, y, color);
	}
}
