package talmezo;

/**
 * Looks at a point that moves along a curve over the segment.
 */
public class oeaoi extends Orientation {

	private final eaoeo curve;

	public oeaoi(eaoeo curve) {
		this.curve = curve;
	}

	@Override
	public Heading at(double t, Vec3 position, Heading state) {
		return lookAt(position, curve.ioaea(t), state.getRoll());
	}
}
