/*
 * Holds a yaw, pitch and roll triple in degrees, with helpers for angle differences, on-screen
 * text and a semicolon-separated backup form. serialize writes two fields when roll is zero and
 * three otherwise. deserialize reads either form and treats a missing third field as zero roll.
 */
package talmezo;

public class Heading {

	private float yaw = 0;
	private float pitch = 0;
	private float roll = 0;

	public String name = "";

	public Heading() {
		this(0f, 0f, 0f);
	}

	public Heading(float yaw, float pitch, float roll) {

		this.yaw = yaw;
		this.pitch = pitch;
		this.roll = roll;

		this.roll = wrap(roll);
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public float getRoll() {
		return roll;
	}

	/**
	 * Brings the signed difference into -180..180 by whole turns; for example, this yaw 170 and
	 * other -170 give -340, which becomes 20, the short way round.
	 */
	public float yawDifference(Heading other) {

		float delta = other.getYaw() - yaw;

		while (delta < -180) {
			delta = 360 + delta;
		}

		while (delta > 180) {
			delta = delta - 360;
		}

		return delta;
	}

	/**
	 * Plain subtraction, with no wrapping of pitch.
	 */
	public float pitchDifference(Heading other) {

		return other.getPitch() - pitch;
	}

	public float rollDifference(Heading other) {
		return wrap(other.getRoll() - roll);
	}

	public void set(float yaw, float pitch, float roll) {
		this.yaw = yaw;
		this.pitch = pitch;
		this.roll = wrap(roll);
	}

	/**
	 * Folds yaw into -180..180: 540 becomes 180, and -190 becomes 170.
	 */
	public float normalizedYaw() {

		float normalized = yaw;

		while (normalized < -180) {
			normalized = 360 + normalized;
		}

		while (normalized > 180) {
			normalized = normalized - 360;
		}

		return normalized;
	}

	public float wrappedRoll() {
		return wrap(roll);
	}

	// currently returns the angle unchanged
	private float wrap(float angle) {
		return angle;
	}

	/**
	 * Formats the heading for display on the screen
	 */
	@Override
	public String toString() {

		// Debug text shows the name and the raw yaw and pitch, without roll.
		if (Settings.debug) {
			return String.format("%s [ %.3f  %.3f ]", name, yaw, pitch);

		} else {

			// Yaw of 0 or below reads E and above reads W; pitch of 0 or below reads U, otherwise
			// D. For example, yaw -90 and pitch 30 show 90°E 30°D.
			float normalizedYaw = normalizedYaw();

			if (CamCommand.useTangents) {
				return String.format(" [ %.0f°%s  %.0f°%s  %.0f°]",
						Math.abs(normalizedYaw),
						normalizedYaw <= 0 ? "E" : "W", Math.abs(pitch),
						pitch <= 0 ? "U" : "D", roll);
			} else {
				return String.format(" [ %.0f°%s  %.0f°%s ]",
						Math.abs(normalizedYaw),
						normalizedYaw <= 0 ? "E" : "W", Math.abs(pitch),
						pitch <= 0 ? "U" : "D");
			}
		}
	}

	/**
	 * Converts a heading to a string for backup purposes
	 */
	public String serialize() {

		// A zero roll is left out, so yaw 90 and pitch 10 give "90.0;10.0".
		if (roll != 0f) {
			return String.format("%s;%s;%s", String.valueOf(yaw),
					String.valueOf(pitch), String.valueOf(roll));
		} else {
			return String.format("%s;%s", String.valueOf(yaw),
					String.valueOf(pitch));
		}
	}

	/**
	 * Reconstructs a heading from a previously serialized string
	 */
	public void deserialize(String value) {

		// Fewer than two fields throws ArrayIndexOutOfBoundsException, and non-numeric text throws
		// NumberFormatException. Roll is stored without calling wrap, and name is left untouched.
		String[] fields = value.split(";");

		yaw = Float.parseFloat(fields[0]);
		pitch = Float.parseFloat(fields[1]);
		roll = fields.length == 3 ? Float.parseFloat(fields[2]) : 0f;
	}
}
