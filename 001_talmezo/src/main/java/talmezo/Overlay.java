package talmezo;

import unnamed.bao;

/**
 * The overlay text of a frame: lines at the top left, and the right-hand panel at the right edge.
 */
public class Overlay {

	public LayoutPanel right = new LayoutPanel(Placement.VERTICAL);
	private LayoutPanel top = new LayoutPanel(Placement.VERTICAL);
	private int color;

	public Overlay withColor(int color) {
		this.color = color;
		return this;
	}

	public void addLine(Placement where, String line) {
		(where == Placement.TOP ? top : right).addChild(text(line));
	}

	public DrawableText text(String text) {
		return new DrawableText(text, color, 1);
	}

	public void draw(bao minecraft) {
		top.draw(0, 2);
		right.draw(minecraft.d / 2 - (int) right.width(), 2);
	}
}
