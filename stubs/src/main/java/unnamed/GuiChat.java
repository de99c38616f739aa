// Stand-in for the game 1.7.10: the chat shown to the player; it prints each line.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiChat {
	public final List<String> lines = new ArrayList<String>();

	public void a(fq message) {
		lines.add(message.toString());
		System.out.println("[chat] " + message.toString().replaceAll("\u00a7.", ""));
	}
}
