package talmezo;

/**
 * Plays a motion in a number of ticks (MASTER_TIME) or at a length per tick (MASTER_SPEED).
 */
public class ieioa extends Tween {

	private final double speed;
	private final TimeMode master;
	private final oeoea motion;

	public ieioa(long duration, double speed, TimeMode master, oeoea motion, boolean repeat) {
		super(master == TimeMode.MASTER_SPEED ? ticksAt(speed, motion.ioaea()) : duration);
		this.speed = speed;
		this.master = master;
		this.motion = motion;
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
	public Vec3 step(Vec3 position) {
		if (isDone(position)) {
			return position;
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
