package talmezo;

/**
 * Direction of a circular path.
 */
public enum oeiei {
	CW,
	CCW;

	public String ioaea() {
		return name();
	}

	public static oeiei ioaea(String name) {
		return valueOf(name);
	}
}
