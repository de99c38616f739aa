/*
 * Fetches the given URL once on a daemon thread, so the caller never waits on the network and the
 * thread can't keep the JVM running; any failure is only logged.
 */
package talmezo;

import java.io.InputStream;
import java.net.URL;

/**
 * Sends the version report without holding up the game.
 */
public class ReportSender {

	public static void send(final String url) {
		Thread thread = new Thread("CameraStudio report") {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					in.close();
					Log.fine("Version report sent");
				} catch (Exception e) {
					Log.fine("Version report not sent: " + e);
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}
}
