package talmezo;

import unnamed.ChatPacket;
import unnamed.bjb;
import unnamed.ft;

/**
 * The player's send queue: chat lines the mod's commands accept stop here, every other packet goes on.
 */
public class CommandSendQueue extends ForwardingVisitor {

	public CommandSendQueue(bjb delegate) {
		super(delegate, delegate.a, delegate.b, delegate.c);
	}

	@Override
	public void a(ft packet) {
		if (packet instanceof ChatPacket && CameraStudio.handleCommand(((ChatPacket)packet).message)) {
			return;
		}
		super.a(packet);
	}
}
