package talmezo;

/**
 * Runs from p1 to p2; p0 and p3 shape the tangents.
 */
public class CatmullRomSegment extends CubicSegment {

	public CatmullRomSegment(double p0, double p1, double p2, double p3) {
		coefficients = CatmullRom.coefficients(p0, p1, p2, p3);
	}
}
