package talmezo;

/**
 * Cubic Bezier with the four points as control points: runs from p0 to p3.
 */
public class BezierSegment extends oeoeo {

	public BezierSegment(double p0, double p1, double p2, double p3) {
		ioaea = new double[] { p0, 3 * (p1 - p0), 3 * (p0 - 2 * p1 + p2), p3 - p0 + 3 * (p1 - p2) };
	}
}
