package talmezo;

/**
 * What the camera looks at while travelling.
 */
public enum oiaeo {
	USE_ORIENTS,
	USE_NONE,
	USE_SINGLETARGET,
	USE_MULTITARGET;

	public String ioaea() {
		return name();
	}

	public static oiaeo ioaea(String name) {
		return valueOf(name);
	}
}
