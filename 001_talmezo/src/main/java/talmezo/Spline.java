/*
 * Builds one cubic segment per axis from the four points' coordinates and evaluates all three at
 * the same t to give a point. The type is read from Settings.splineType when the spline is built,
 * so a later change affects only new splines.
 */
package talmezo;

/**
 * The spline through four points, of the type Settings.splineType names, one segment per axis.
 */
public class Spline {

	private final CubicSegment x;
	private final CubicSegment y;
	private final CubicSegment z;

	public Spline(Vec3 p0, Vec3 p1, Vec3 p2, Vec3 p3) {
		x = segment(p0.x, p1.x, p2.x, p3.x);
		y = segment(p0.y, p1.y, p2.y, p3.y);
		z = segment(p0.z, p1.z, p2.z, p3.z);
	}

	private static CubicSegment segment(double p0, double p1, double p2, double p3) {
		switch (Settings.splineType) {
		case BEZIER:
			return new BezierSegment(p0, p1, p2, p3);
		case BETASPLINE:
			return new BSplineSegment(p0, p1, p2, p3);
		// Any type that is not BEZIER or BETASPLINE, CATMULLROM included, makes a Catmull-Rom
		// segment.
		default:
			return new CatmullRomSegment(p0, p1, p2, p3);
		}
	}

	public Vec3 pointAt(double t) {
		return new Vec3(x.valueAt(t), y.valueAt(t), z.valueAt(t));
	}
}
