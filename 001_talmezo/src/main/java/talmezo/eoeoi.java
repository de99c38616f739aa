package talmezo;

/**
 * A key frame: a position and a heading, with a name for display.
 */
public class eoeoi {

	public String ioaea = "";
	private final Vec3 position;
	private final Heading heading;

	public eoeoi() {
		this(new Vec3());
	}

	public eoeoi(Vec3 position) {
		this(position, new Heading());
	}

	public eoeoi(Vec3 position, Heading heading) {
		this.position = position;
		this.heading = heading;
	}

	public Vec3 ioaea() {
		return position;
	}

	public Heading aieoe() {
		return new Heading(heading.getYaw(), heading.getPitch(), heading.getRoll());
	}

	/**
	 * One line of a .path file: "x;y;z:yaw;pitch[;roll]".
	 */
	public String eaeae() {
		return position.serialize() + ":" + heading.serialize();
	}

	public eoeoi ioaea(String line) {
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
