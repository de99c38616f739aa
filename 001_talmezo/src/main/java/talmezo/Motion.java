package talmezo;

/**
 * A motion along which a position advances by a given length per step.
 */
public abstract class Motion {

	/**
	 * The position after advancing stepLength from current.
	 */
	public abstract Vec3 advance(Vec3 current, double stepLength);

	public abstract boolean arrived(Vec3 current);

	/**
	 * The length left to travel from current.
	 */
	public abstract double remaining(Vec3 current);

	public abstract double length();
}
