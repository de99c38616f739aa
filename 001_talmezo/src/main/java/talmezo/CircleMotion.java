package talmezo;

/**
 * Goes turns times around the centre at the start's horizontal radius, rising height blocks over
 * the run. Seen from above (x east, z south) CW turns east to south, passing left of a viewer at
 * the start who faces the centre.
 */
public class CircleMotion extends Motion {

	private final Vec3 centre;
	private final double radius;
	private final double startAngle;
	private final double sweep;
	private final int height;
	private final double base;
	private final double length;
	private double travelled = 0;

	public CircleMotion(Vec3 start, Vec3 centre, double turns, int height, CircleDirection direction) {
		this.centre = centre;
		this.radius = start.horizontalDistance(centre);
		this.startAngle = Math.atan2(start.z - centre.z, start.x - centre.x);
		this.sweep = (direction == CircleDirection.CW ? 2 : -2) * Math.PI * turns;
		this.height = height;
		this.base = start.y;
		this.length = Math.hypot(sweep * radius, height);
	}

	@Override
	public Vec3 advance(Vec3 current, double stepLength) {
		travelled = Math.min(length, travelled + stepLength);
		// a circle of no length is at its end from the start
		double f = length == 0 ? 1 : travelled / length;
		double angle = startAngle + sweep * f;
		return new Vec3(centre.x + radius * Math.cos(angle), base + height * f, centre.z + radius * Math.sin(angle));
	}

	@Override
	public boolean arrived(Vec3 current) {
		return travelled >= length;
	}

	@Override
	public double remaining(Vec3 current) {
		return length - travelled;
	}

	@Override
	public double length() {
		return length;
	}
}
