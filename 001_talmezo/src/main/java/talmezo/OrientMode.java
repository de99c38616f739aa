package talmezo;

/**
 * What the camera looks at while travelling.
 */
public enum OrientMode {
	USE_ORIENTS,
	USE_NONE,
	USE_SINGLETARGET,
	USE_MULTITARGET;

	public String text() {
		return name();
	}

	public static OrientMode fromText(String name) {
		return valueOf(name);
	}
}
