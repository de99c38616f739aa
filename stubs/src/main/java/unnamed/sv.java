// Stand-in for the game 1.7.10: a living entity.
package unnamed;

public class sv extends sa {
	public sv(ahb world) {
		super(world);
	}

	public void a(double x, double y, double z, float yaw, float partialTicks, int brightness) {}
}
