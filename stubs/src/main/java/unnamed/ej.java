// Stand-in for the game 1.7.10: the connection to the server, here a server that prints what it receives.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ej {
	public final List<ft> received = new ArrayList<ft>();

	public void a(ft packet) {
		received.add(packet);
		if (packet instanceof ChatPacket) System.out.println("[server] chat: " + ((ChatPacket)packet).message);
	}
}
