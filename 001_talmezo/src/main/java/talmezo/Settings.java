package talmezo;

/**
 * Runtime settings: filled from the options by CameraStudio.loadSettings, read everywhere else.
 */
public class Settings {

	// LANG: French messages when true
	public static boolean french = false;
	// DISABLE_MOUSE: the mouse is ignored while a travelling plays
	public static boolean disableMouse = false;
	// Cam and elastic time bound (AUTO_ELASTICTIME, /cam bind)
	public static boolean elasticTimeBound = false;
	// CHAT_MESSAGE, CHAT_PERDIODIC_MESSAGE
	public static boolean chatMessages = false;
	public static boolean periodicMessages = false;
	// periodic message delays, in minutes (long, short, last) and in ticks
	public static int periodLong;
	public static int periodShort;
	public static int periodLast;
	public static long periodLongTicks;
	public static long periodShortTicks;
	public static long periodLastTicks;
	// AUTO_SPLINE: every point change replays the points as a spline
	public static boolean autoSpline = false;
	// debug output
	public static boolean debug = false;
	// the /cam command is on
	public static boolean camCommandEnabled = true;
	// catch-up speed, in blocks per tick
	public static double catchupSpeed = 1;
	// bias and tension of the beta-spline; 1 and 0 give a uniform B-spline
	public static double bias = 1;
	public static double tension = 0;
	// spline type of the paths
	public static SplineType splineType = SplineType.CATMULLROM;
}
