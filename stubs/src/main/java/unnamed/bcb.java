// Stand-in for the game 1.7.10: a button.
package unnamed;

public class bcb extends Gui {
	public int k;
	// x, y, width, height, label, enabled, visible
	public int h, i, f, g;
	public String j;
	public boolean l = true;
	public boolean m = true;

	public bcb(int id, int x, int y, int width, int height, String label) {
		k = id;
		h = x;
		i = y;
		f = width;
		g = height;
		j = label;
	}

	public void a(bao minecraft, int mouseX, int mouseY) {
		if (m) a(minecraft.l, j, h + f / 2, i + (g - 8) / 2, l ? 0xE0E0E0 : 0xA0A0A0);
	}

	/** True when an enabled, visible button is under the mouse. */
	public boolean c(bao minecraft, int mouseX, int mouseY) {
		return l && m && mouseX >= h && mouseY >= i && mouseX < h + f && mouseY < i + g;
	}
}
