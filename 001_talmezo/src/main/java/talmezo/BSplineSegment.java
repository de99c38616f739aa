/*
 * Fills the inherited coefficients array with four cubic coefficients built from control values p0
 * to p3. Settings.bias and Settings.tension are read once, so later changes leave segments already
 * built unchanged.
 */
package talmezo;

public class BSplineSegment extends CubicSegment {

    public BSplineSegment(double p0, double p1, double p2, double p3) {
        double a = Settings.bias;
        double b = Settings.tension;

        // cubic coefficients of the segment, shaped by the two global spline parameters
        double a2 = a * a;
        double a3 = a2 * a;
        double b2 = b * b;
        // With bias 1 and tension 0 the denominator is 0+2+4+4+2 = 12, so s = 1/12.
        double s = 1. / (b + 2 * a3 + 4 * a2 + 4 * a + 2);
        coefficients = new double[]{
                s * (2 * a3 * p0 + (b + 4 * (a2 + a)) * p1 + 2 * p2),
                s * (-6 * a3 * p0 + 6 * (a3 - a) * p1 + 6 * a * p2),
                s * (6 * a3 * p0 - 3 * (b + 2 * a3 + 2 * a2) * p1 + 3 * (b + 2 * a2) * p2),
                s * (-2 * a3 * p0 + 2 * (b + a3 + a2 + a) * p1 - 2 * (b + a2 + a + 1) * p2 + 2 * p3)
        };
    }
}
