package talmezo;

public class Movement extends oeoea {

	private Vec3 target;
	private String label = "";

	private double distance;

	public Movement(eoeoi begin, eoeoi end) {

		target = end.ioaea();

		if (eoaio.ioeoi) {
			// The label is built only when eoaio.ioeoi is on; a missing begin shows as "null".
			label = (begin != null ? begin.ioaea : "null");
			label += (" -> " + end.ioaea);
		}

		// Without begin the stored distance is 0.
		distance = begin != null ? begin.ioaea().distance(end.ioaea()) : 0;
	}

	@Override
	public Vec3 ioaea(Vec3 currentPosition, double timeSinceLastUpdate) {

		return currentPosition.add(target.subtract(currentPosition)
				.normalize().multiply(timeSinceLastUpdate));
	}

	@Override
	public boolean aieoe(Vec3 currentPosition) {
		// Counts as arrived once within .001 of the target.
		return (currentPosition.distance(target) < .001);
	}

	@Override
	public double ioaea(Vec3 currentPosition) {
		return target.distance(currentPosition);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + label;
	}

	@Override
	public double ioaea() {
		return distance;
	}
}
