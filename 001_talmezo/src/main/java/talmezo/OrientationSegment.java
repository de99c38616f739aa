package talmezo;

/**
 * An orientation played over a number of ticks.
 */
public class OrientationSegment extends TickClock {

	private final Orientation orientation;

	public OrientationSegment(long duration, Orientation orientation) {
		super(duration);
		this.orientation = orientation;
	}

	/**
	 * Advances one tick and returns the heading for the camera moved from input to output and now
	 * heading state. The yaw is kept within 180 degrees of state's, so the camera never spins.
	 */
	public Heading step(Vec3 input, Vec3 output, Heading state) {
		tick();
		Heading heading = orientation.at(fraction(), output, state);
		heading.set(state.getYaw() + state.yawDifference(heading), heading.getPitch(), heading.getRoll());
		return heading;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " ticks=" + getLifetime() + " " + orientation.getClass().getSimpleName();
	}
}
