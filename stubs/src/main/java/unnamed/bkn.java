// Stand-in for the game 1.7.10: the effect renderer (particles); with no display it only counts its calls.
package unnamed;

public class bkn {
	protected ahb world;
	private int renders;

	public bkn(ahb world, Object textures) {
		this.world = world;
	}

	public void a(bkm view) {}

	public void a() {}

	public void a(sa entity, float partialTicks) {
		renders++;
	}

	public void b(sa entity, float partialTicks) {}

	public void a(ahb world) {
		this.world = world;
	}

	public void a(int x, int y, int z, int side) {}

	public String b() {
		return "" + renders;
	}
}
