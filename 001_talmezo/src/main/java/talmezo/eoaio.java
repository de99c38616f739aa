package talmezo;

/**
 * Runtime settings: filled from the options by CameraStudio.loadSettings, read everywhere else.
 */
public class eoaio {

	// LANG: French messages when true
	public static boolean aeoae = false;
	// DISABLE_MOUSE: the mouse is ignored while a travelling plays
	public static boolean eaoio = false;
	// Cam and elastic time bound (AUTO_ELASTICTIME, /cam bind)
	public static boolean eoiai = false;
	// CHAT_MESSAGE, CHAT_PERDIODIC_MESSAGE
	public static boolean iaeoa = false;
	public static boolean aieai = false;
	// periodic message delays, in minutes (long, short, last) and in ticks
	public static int eoaei;
	public static int aeoea;
	public static int aoaeo;
	public static long iaoia;
	public static long aieie;
	public static long eoaio;
	// AUTO_SPLINE: every point change replays the points as a spline
	public static boolean ioaia = false;
	// debug output
	public static boolean ioeoi = false;
	// the /cam command is on
	public static boolean eieai = true;
	// catch-up speed, in blocks per tick
	public static double iaioe = 1;
	// bias and tension of the beta-spline; 1 and 0 give a uniform B-spline
	public static double aoeoe = 1;
	public static double ieaei = 0;
	// spline type of the paths
	public static SplineType oieao = SplineType.CATMULLROM;
}
