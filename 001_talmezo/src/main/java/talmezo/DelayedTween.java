package talmezo;

/**
 * A tween that, until it is done, steps an inner Curve by its own clock
 */
public class DelayedTween extends Tween {

	private Curve inner = null;
	private boolean repeat = true;

	public DelayedTween(long delay, Curve inner, boolean repeat) {
		super(delay);
		this.inner = inner;
		this.repeat = repeat;
	}

	@Override
	public void apply(Vec3 position) {

		super.reset();

		if (repeat) {
		}
	}

	@Override
	public Vec3 step(Vec3 position) {

		// inner is sampled at the clock, so the incoming position is ignored while running and
		// returned unchanged once done.
		if (!isDone(position)) {

			tick();
			double clock = fraction();

			return inner.pointAt(clock);
		}

		return position;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " ticks=" + getLifetime() + " "
				+ inner.toString();
	}

	@Override
	public double duration() {
		// The duration is inner's, not the delay passed to the constructor.
		return inner.length();
	}
}
