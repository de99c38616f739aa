/*
 * Moves a position in a straight line toward an end key frame's position, advancing by the elapsed
 * amount on each update.
 */
package talmezo;

public class Movement extends Motion {

	private Vec3 target;
	private String label = "";

	private double distance;

	public Movement(KeyFrame begin, KeyFrame end) {

		target = end.getPosition();

		if (Settings.debug) {
			// The label is built only when Settings.debug is on; a missing begin shows as "null".
			label = (begin != null ? begin.name : "null");
			label += (" -> " + end.name);
		}

		// length is the distance from begin to end, or 0 when there is no begin; remaining is
		// measured from the live position.
		distance = begin != null ? begin.getPosition().distance(end.getPosition()) : 0;
	}

	@Override
	public Vec3 advance(Vec3 currentPosition, double timeSinceLastUpdate) {

		// The direction is normalized, so the step length equals timeSinceLastUpdate; starting 0.5
		// from target with time 2 lands 1.5 past it.
		return currentPosition.add(target.subtract(currentPosition)
				.normalize().multiply(timeSinceLastUpdate));
	}

	@Override
	public boolean arrived(Vec3 currentPosition) {
		// Arrival needs a distance under 0.001.
		return (currentPosition.distance(target) < .001);
	}

	@Override
	public double remaining(Vec3 currentPosition) {
		return target.distance(currentPosition);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + label;
	}

	@Override
	public double length() {
		return distance;
	}
}
