package talmezo;

/**
 * Looks at a point that moves along a curve over the segment.
 */
public class LookAlongCurve extends Orientation {

	private final Curve curve;

	public LookAlongCurve(Curve curve) {
		this.curve = curve;
	}

	@Override
	public Heading at(double t, Vec3 position, Heading state) {
		return lookAt(position, curve.pointAt(t), state.getRoll());
	}
}
