package talmezo;

public abstract class Tween extends TickClock {

	protected Tween(long lifetime) {
		super(lifetime);
	}

	/**
	 * Applies the effect of the tween
	 */
	public abstract void apply(Vec3 position);

	/**
	 * 
	 * @param position
	 * @return Whether or not this tween is finished
	 */
	public boolean isDone(Vec3 position) {
		// Done depends only on the lifetime clock in the superclass; position is ignored here but
		// overriders may use it.
		return super.isDone();
	}

	/**
	 * Advances the tween from the given position
	 */
	public abstract Vec3 step(Vec3 position);

	/**
	 * The amount of time required to execute the full tween once
	 */
	public abstract double duration();
}
