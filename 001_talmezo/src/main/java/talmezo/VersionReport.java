package talmezo;

import java.net.URLEncoder;

/**
 * The version report sent at start.
 */
public class VersionReport {

	// session texts used when there is no session, or no id
	public static final String NO_SESSION = "no-session";
	public static final String NO_ID = "no-id";

	/**
	 * The report's address; the setting camerastudio.report, read at run time, points it at another server.
	 */
	public static String address(String data) {
		try {
			return System.getProperty("camerastudio.report", "http://downloads.example/report") + "?d=" + URLEncoder.encode(data, "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
