/*
 * Builds the cubic for one Catmull-Rom spline segment from four samples in a row and evaluates it
 * at a parameter. coefficients returns the terms in ascending powers and interpolate evaluates
 * them with Horner's rule, giving y2 at t = 0 and y3 at t = 1.
 */
package talmezo;

public class CatmullRom {
	/**
	 * Entry Mij weights sample y(j+1) in the coefficient of t to the power i.
	 */
	static final double M00 = 0.0;
	static final double M01 = 1.0;
	static final double M02 = 0.0;
	static final double M03 = 0.0;
	static final double M10 = -0.5;
	static final double M11 = 0.0;
	static final double M12 = 0.5;
	static final double M13 = 0.0;
	static final double M20 = 1.0;
	static final double M21 = -2.5;
	static final double M22 = 2.0;
	static final double M23 = -0.5;
	static final double M30 = -0.5;
	static final double M31 = 1.5;
	static final double M32 = -1.5;
	static final double M33 = 0.5;

	public static double[] coefficients(double y1, double y2, double y3,
			double y4) {
		double[] ret = new double[4];
		ret[0] = M01 * y2;
		ret[1] = M10 * y1 + M12 * y3;
		ret[2] = M20 * y1 + M21 * y2 + M22 * y3 + M23 * y4;
		ret[3] = M30 * y1 + M31 * y2 + M32 * y3 + M33 * y4;
		return ret;
	}

	/**
	 * t is meant to run from 0 to 1 between the two middle samples; the array needs at least four
	 * entries.
	 */
	public static double interpolate(double t, double[] coefficients) {
		return ((coefficients[3] * t + coefficients[2]) * t + coefficients[1])
				* t + coefficients[0];
	}
}
