package talmezo;

/**
 * A clock counting game ticks up to a lifetime.
 */
public class eaoie {

	protected long lifetime;
	protected long ticks = 0;

	public eaoie(long lifetime) {
		this.lifetime = lifetime;
	}

	public long aieoe() {
		return lifetime;
	}

	public void eaeae() {
		ticks = 0;
	}

	public void aoeoa() {
		ticks++;
	}

	public boolean eoioi() {
		return ticks >= lifetime;
	}

	/**
	 * The fraction of the lifetime elapsed; a lifetime of 0 counts as elapsed.
	 */
	public double iaeoe() {
		return lifetime <= 0 ? 1 : Math.min(1, (double) ticks / lifetime);
	}
}
