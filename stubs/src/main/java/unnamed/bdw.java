// Stand-in for the game 1.7.10: a screen, with its buttons, drawn over the game and fed clicks and keys.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bdw extends Gui {
	public bao mc;
	public int width, height;
	public List<bcb> buttonList = new ArrayList<bcb>();

	/** Opens the screen at the given size. */
	public void a(bao minecraft, int width, int height) {
		mc = minecraft;
		this.width = width;
		this.height = height;
		buttonList.clear();
		initGui();
	}

	public void initGui() {}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (bcb button : buttonList) button.a(mc, mouseX, mouseY);
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton != 0) return;
		for (bcb button : new ArrayList<bcb>(buttonList)) {
			if (button.c(mc, mouseX, mouseY)) actionPerformed(button);
		}
	}

	public void actionPerformed(bcb button) {}

	/** Escape (key 1) closes the screen. */
	public void keyTyped(char character, int key) {
		if (key == 1) mc.a((bdw)null);
	}

	/** Does the screen pause a single player game. */
	public boolean d() {
		return true;
	}
}
