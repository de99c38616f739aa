package talmezo;

/**
 * A motion along which a position advances by a given length per step.
 */
public abstract class oeoea {

	/**
	 * The position after advancing stepLength from current.
	 */
	public abstract Vec3 ioaea(Vec3 current, double stepLength);

	public abstract boolean aieoe(Vec3 current);

	/**
	 * The length left to travel from current.
	 */
	public abstract double ioaea(Vec3 current);

	public abstract double ioaea();
}
