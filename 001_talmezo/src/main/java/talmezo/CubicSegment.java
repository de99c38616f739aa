package talmezo;

/**
 * One axis of a cubic segment: c0 + c1 t + c2 t^2 + c3 t^3, t in [0, 1].
 */
public abstract class CubicSegment {

	public double[] coefficients;

	public double valueAt(double t) {
		return CatmullRom.interpolate(t, coefficients);
	}
}
