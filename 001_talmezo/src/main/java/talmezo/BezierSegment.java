package talmezo;

/**
 * Cubic Bezier from p1 to p2, its handles a third of the chords p0-p2 and p1-p3 away.
 */
public class BezierSegment extends CubicSegment {

	public BezierSegment(double p0, double p1, double p2, double p3) {
		double b1 = p1 + (p2 - p0) / 3;
		double b2 = p2 - (p3 - p1) / 3;
		coefficients = new double[] { p1, 3 * (b1 - p1), 3 * (p1 - 2 * b1 + b2), p2 - p1 + 3 * (b1 - b2) };
	}
}
