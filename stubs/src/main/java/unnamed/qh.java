// Stand-in for the game 1.7.10: math helpers.
package unnamed;

public class qh {
	public static float a(double value) {
		return (float)Math.sqrt(value);
	}

	public static float a(float radians) {
		return (float)Math.sin(radians);
	}

	public static float b(float radians) {
		return (float)Math.cos(radians);
	}
}
