// Stand-in for the game 1.7.10: the chat line the player sends to the server.
package unnamed;

public class ChatPacket extends ft {
	public final String message;

	public ChatPacket(String message) {
		this.message = message;
	}
}
