// Stand-in for the game 1.7.10: an entity.
package unnamed;

public class sa {
	public ahb o;
	// position, position at the previous tick, position at the last render tick
	public double s, t, u;
	public double p, q, r;
	public double S, T, U;
	// yaw and pitch, then their values at the previous tick
	public float y, z;
	public float A, B;
	public float L;
	public int w;

	public sa(ahb world) {
		o = world;
	}

	/** Position between the previous tick and now. */
	public azw l(float partialTicks) {
		return new azw(p + (s - p) * partialTicks, q + (t - q) * partialTicks, r + (u - r) * partialTicks);
	}

	/** Sets position and rotation. */
	public void b(double x, double y, double z, float yaw, float pitch) {
		s = x;
		t = y;
		u = z;
		this.y = yaw;
		this.z = pitch;
	}

	/** Ticks the entity. */
	public void h() {
		p = S = s;
		q = T = t;
		r = U = u;
		A = y;
		B = z;
	}
}
