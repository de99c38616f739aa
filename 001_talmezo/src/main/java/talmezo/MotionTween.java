/*
 * Drives a Motion tick by tick. Each step picks a length from the distance still left, either
 * spread evenly over the ticks left or capped at a fixed speed.
 */
package talmezo;

/**
 * Plays a motion in a number of ticks (MASTER_TIME) or at a length per tick (MASTER_SPEED).
 */
public class MotionTween extends Tween {

	private final double speed;
	private final TimeMode master;
	private final Motion motion;

	public MotionTween(long duration, double speed, TimeMode master, Motion motion, boolean repeat) {
		// In speed mode the duration argument is ignored; length 10 at speed 3 gives ceil(3.33) =
		// 4 ticks.
		super(master == TimeMode.MASTER_SPEED ? ticksAt(speed, motion.length()) : duration);
		this.speed = speed;
		this.master = master;
		this.motion = motion;
	}

	private static long ticksAt(double speed, double length) {
		return (long) Math.ceil(length / speed);
	}

	@Override
	public void apply(Vec3 position) {
		reset();
		if (master == TimeMode.MASTER_SPEED) {
			lifetime = ticksAt(speed, motion.remaining(position));
		}
	}

	@Override
	public Vec3 step(Vec3 position) {
		if (isDone(position)) {
			return position;
		}
		double left = motion.remaining(position);
		// In time mode, 12 blocks left with lifetime minus ticks at 4 gives 3 per step, so the
		// motion ends on the last tick; speed mode takes the smaller of speed and what is left.
		double length = master == TimeMode.MASTER_TIME ? left / (lifetime - ticks) : Math.min(speed, left);
		tick();
		return motion.advance(position, length);
	}

	@Override
	public double duration() {
		return getLifetime();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + master + " ticks=" + getLifetime() + " " + motion;
	}
}
