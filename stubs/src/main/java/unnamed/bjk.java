// Stand-in for the game 1.7.10: the client's own player, moved by its movement input.
package unnamed;

public class bjk extends yz {
	public bjb a;
	public bli c = new bli();
	private final bao minecraft;

	public bjk(bao minecraft, ahb world, bjb sendQueue) {
		super(world);
		this.minecraft = minecraft;
		a = sendQueue;
	}

	/** Sends a chat line to the server. */
	public void a(String message) {
		a.a(new ChatPacket(message));
	}

	public float g() {
		return minecraft.partialTicks;
	}

	@Override
	public void h() {
		super.h();
		c.a();
		double yaw = Math.toRadians(y);
		s += -Math.sin(yaw) * c.b + Math.cos(yaw) * c.a;
		u += Math.cos(yaw) * c.b + Math.sin(yaw) * c.a;
	}

	@Override
	public String toString() {
		return String.format("%s['Player'/%.2f, %.2f, %.2f]", getClass().getSimpleName(), s, t, u);
	}
}
