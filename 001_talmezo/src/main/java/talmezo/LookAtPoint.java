/*
 * Turns the camera toward one fixed target, keeping the roll of the state passed in.
 */
package talmezo;

/**
 * Looks at a fixed point.
 */
public class LookAtPoint extends Orientation {

	private final Vec3 target;

	public LookAtPoint(Vec3 target) {
		this.target = target;
	}

	@Override
	public Heading at(double t, Vec3 position, Heading state) {
		return lookAt(position, target, state.getRoll());
	}
}
