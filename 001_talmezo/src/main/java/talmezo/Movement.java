package talmezo;

public class Movement extends oeoea {

	private aeoao target;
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
		distance = begin != null ? begin.ioaea().eaeae(end.ioaea()) : 0;
	}

	@Override
	public aeoao ioaea(aeoao currentPosition, double timeSinceLastUpdate) {

		return currentPosition.aieoe(target.ioaea(currentPosition)
				.ioaea().aieoe(timeSinceLastUpdate));
	}

	@Override
	public boolean aieoe(aeoao currentPosition) {
		// Counts as arrived once within .001 of the target.
		return (currentPosition.eaeae(target) < .001);
	}

	@Override
	public double ioaea(aeoao currentPosition) {
		return target.eaeae(currentPosition);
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
