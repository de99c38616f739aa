package talmezo;

import java.io.InputStream;
import java.net.URL;

/**
 * Sends the version report without holding up the game.
 */
public class aoiae {

	public static void ioaea(final String url) {
		Thread thread = new Thread("CameraStudio report") {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					in.close();
					eieio.eoioi("Version report sent");
				} catch (Exception e) {
					eieio.eoioi("Version report not sent: " + e);
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}
}
