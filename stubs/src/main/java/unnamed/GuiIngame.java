// Stand-in for the game 1.7.10: the in-game interface that holds the chat.
package unnamed;

public class GuiIngame {
	private final GuiChat chat = new GuiChat();

	public GuiChat b() {
		return chat;
	}
}
