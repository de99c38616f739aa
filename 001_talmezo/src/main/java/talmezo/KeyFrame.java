package talmezo;

/**
 * A key frame: a position and a heading, with a name for display.
 */
public class KeyFrame {

	public String name = "";
	private final Vec3 position;
	private final Heading heading;

	public KeyFrame() {
		this(new Vec3());
	}

	public KeyFrame(Vec3 position) {
		this(position, new Heading());
	}

	public KeyFrame(Vec3 position, Heading heading) {
		this.position = position;
		this.heading = heading;
	}

	public Vec3 getPosition() {
		return position;
	}

	public Heading getHeading() {
		return new Heading(heading.getYaw(), heading.getPitch(), heading.getRoll());
	}

	/**
	 * One line of a .path file: "x;y;z:yaw;pitch[;roll]".
	 */
	public String serialize() {
		return position.serialize() + ":" + heading.serialize();
	}

	public KeyFrame parse(String line) {
		String[] parts = line.split(":");
		position.parse(parts[0]);
		heading.deserialize(parts[1]);
		return this;
	}

	@Override
	public String toString() {
		return position.toString() + heading.toString();
	}
}
