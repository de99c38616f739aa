// Stand-in for the game 1.7.10: the renderer of an entity.
package unnamed;

public class bno {
	protected bnn b;

	public void a(bnn manager) {
		b = manager;
	}

	public void a(sa entity, double x, double y, double z, float yaw, float partialTicks) {}
}
