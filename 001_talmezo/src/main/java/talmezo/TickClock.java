package talmezo;

/**
 * A clock counting game ticks up to a lifetime.
 */
public class TickClock {

	protected long lifetime;
	protected long ticks = 0;

	public TickClock(long lifetime) {
		this.lifetime = lifetime;
	}

	public long getLifetime() {
		return lifetime;
	}

	public void reset() {
		ticks = 0;
	}

	public void tick() {
		ticks++;
	}

	public boolean isDone() {
		return ticks >= lifetime;
	}

	/**
	 * The fraction of the lifetime elapsed; a lifetime of 0 counts as elapsed.
	 */
	public double fraction() {
		return lifetime <= 0 ? 1 : Math.min(1, (double) ticks / lifetime);
	}
}
