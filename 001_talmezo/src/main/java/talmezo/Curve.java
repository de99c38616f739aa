package talmezo;

/**
 * A curve.
 */
public abstract class Curve {

	/**
	 * The point at t in [0, 1].
	 */
	public abstract Vec3 pointAt(double t);

	public abstract double length();
}
