package talmezo;

import unnamed.bao;

/**
 * The overlay text of a frame: lines at the top left, and the right-hand panel at the right edge.
 */
public class eieoe {

	public LayoutPanel ioaea = new LayoutPanel(ieiao.VERTICAL);
	private LayoutPanel top = new LayoutPanel(ieiao.VERTICAL);
	private int color;

	public eieoe ioaea(int color) {
		this.color = color;
		return this;
	}

	public void ioaea(ieiao where, String line) {
		(where == ieiao.TOP ? top : ioaea).addChild(ioaea(line));
	}

	public DrawableText ioaea(String text) {
		return new DrawableText(text, color, 1);
	}

	public void ioaea(bao minecraft) {
		top.draw(0, 2);
		ioaea.draw(minecraft.d / 2 - (int) ioaea.width(), 2);
	}
}
