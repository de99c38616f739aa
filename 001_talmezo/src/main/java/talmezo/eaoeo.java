package talmezo;

/**
 * A curve.
 */
public abstract class eaoeo {

	/**
	 * The point at t in [0, 1].
	 */
	public abstract Vec3 ioaea(double t);

	public abstract double ioaea();
}
