package talmezo;

/**
 * Goes turns times around the centre at the start's horizontal radius, rising height blocks over
 * the run; 0 turns goes round for ever, rising height blocks per turn. Seen from above (x east,
 * z south) CW turns east to south, passing left of a viewer at the start who faces the centre.
 */
public class aoiea extends oeoea {

	private final Vec3 centre;
	private final double radius;
	private final double startAngle;
	private final double sweep;
	private final int height;
	private final boolean endless;
	private final double length;
	private double base;
	private double travelled = 0;

	public aoiea(Vec3 start, Vec3 centre, double turns, int height, oeiei direction) {
		this.centre = centre;
		this.radius = start.horizontalDistance(centre);
		this.startAngle = Math.atan2(start.z - centre.z, start.x - centre.x);
		this.endless = turns == 0;
		this.sweep = (direction == oeiei.CW ? 2 : -2) * Math.PI * (endless ? 1 : turns);
		this.height = height;
		this.base = start.y;
		this.length = Math.hypot(sweep * radius, height);
	}

	@Override
	public Vec3 ioaea(Vec3 current, double stepLength) {
		travelled = Math.min(length, travelled + stepLength);
		double f = travelled / length;
		double angle = startAngle + sweep * f;
		Vec3 next = new Vec3(centre.x + radius * Math.cos(angle), base + height * f, centre.z + radius * Math.sin(angle));
		if (endless && travelled >= length - 1e-9) {
			travelled = 0;
			base += height;
		}
		return next;
	}

	@Override
	public boolean aieoe(Vec3 current) {
		return !endless && travelled >= length - 1e-9;
	}

	@Override
	public double ioaea(Vec3 current) {
		return length - travelled;
	}

	/**
	 * The length of the run, or of one turn when endless.
	 */
	@Override
	public double ioaea() {
		return length;
	}
}
