package talmezo;

/**
 * Looks at a fixed point.
 */
public class eoaeo extends Orientation {

	private final Vec3 target;

	public eoaeo(Vec3 target) {
		this.target = target;
	}

	@Override
	public Heading at(double t, Vec3 position, Heading state) {
		return lookAt(position, target, state.getRoll());
	}
}
