package talmezo;

/**
 * What an OrientationSegment makes the camera look at.
 */
public abstract class Orientation {

	/**
	 * The heading at fraction t of the segment for a camera at position, now heading state.
	 */
	public abstract Heading at(double t, Vec3 position, Heading state);

	protected static Heading lookAt(Vec3 position, Vec3 target, float roll) {
		double dx = target.x - position.x;
		double dy = target.y - position.y;
		double dz = target.z - position.z;
		return new Heading((float) Math.toDegrees(Math.atan2(-dx, dz)),
				(float) -Math.toDegrees(Math.atan2(dy, Math.hypot(dx, dz))), roll);
	}
}
