// Stand-in for the game 1.7.10: a vector.
package unnamed;

public class azw {
	public double a;
	public double b;
	public double c;

	public azw(double x, double y, double z) {
		a = x;
		b = y;
		c = z;
	}
}
