package talmezo;

import org.lwjgl.opengl.GL11;

/**
 * A text element drawn with the game's font renderer, optionally scaled
 */
public class DrawableText extends DrawableElement {

	final int baseHeight = 8;

	int color;
	protected String text;

	double scale;
	boolean shadow = false;

	// cache these values for efficiency
	float textWidth;

	public DrawableText(String text, int color, double scale) {

		this.text = text;
		this.color = color;
		this.scale = scale;

		// Width is measured once, unscaled; width() applies the scale.
		textWidth = minecraft.l.a(text);
	}

	float width() {
		return (float) (textWidth * scale);
	}

	float height() {
		// Uses 8.8 rather than baseHeight to leave a little room; scale 2 gives 17.6.
		return (float) (8.8 * scale); // allow a little extra space for other
										// elements
	}

	// builder methods
	public DrawableText setScale(double value) {
		scale = value;
		return this;
	}

	public DrawableText setColor(int value) {
		color = value;
		return this;
	}

	public DrawableText withShadow() {
		shadow = true;
		return this;
	}

	// draw
	public DrawableElement draw(int x, int y) {
		return drawText(text, x, y);
	}

	// utility method
	public DrawableElement drawText(String s, int x, int y) {

		// Scaling multiplies positions, so x and y are divided by scale; x=100 at scale 2 is drawn
		// at 50 in scaled space.
		if (scale != 1f) {
			GL11.glScaled(scale, scale, 1);
		}

		minecraft.l.b(s, (int) (x / scale), (int) (y / scale),
				color);

		if (scale != 1f) {
			// Undone by the inverse scale, so the matrix stack depth never changes.
			GL11.glScaled(1 / scale, 1 / scale, 1);
		}

		return this;
	}
}
