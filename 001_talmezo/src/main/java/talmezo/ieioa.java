package talmezo;

/**
 * Plays a motion in a number of ticks (MASTER_TIME) or at a length per tick (MASTER_SPEED). With
 * repeat, a motion that has not arrived when the clock runs out goes on for another round.
 */
public class ieioa extends Tween {

	private final double speed;
	private final TimeMode master;
	private final oeoea motion;
	private final boolean repeat;

	public ieioa(long duration, double speed, TimeMode master, oeoea motion, boolean repeat) {
		super(master == TimeMode.MASTER_SPEED ? ticksAt(speed, motion.ioaea()) : duration);
		this.speed = speed;
		this.master = master;
		this.motion = motion;
		this.repeat = repeat;
	}

	private static long ticksAt(double speed, double length) {
		return (long) Math.ceil(length / speed);
	}

	@Override
	public void apply(Vec3 position) {
		eaeae();
		if (master == TimeMode.MASTER_SPEED) {
			lifetime = ticksAt(speed, motion.ioaea(position));
		}
	}

	@Override
	public boolean isDone(Vec3 position) {
		return eoioi() && (!repeat || motion.aieoe(position));
	}

	@Override
	public Vec3 step(Vec3 position) {
		if (isDone(position)) {
			return position;
		}
		if (eoioi()) {
			apply(position);
		}
		double left = motion.ioaea(position);
		double length = master == TimeMode.MASTER_TIME ? left / (lifetime - ticks) : Math.min(speed, left);
		aoeoa();
		return motion.ioaea(position, length);
	}

	@Override
	public double duration() {
		return aieoe();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + master + " ticks=" + aieoe() + " " + motion;
	}
}
