package talmezo;

/**
 * Direction of a circular path.
 */
public enum CircleDirection {
	CW,
	CCW;

	public String text() {
		return name();
	}

	public static CircleDirection fromText(String name) {
		return valueOf(name);
	}
}
