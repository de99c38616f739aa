// The host's part: a small local server that receives the mod's version report and prints it.
package host;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class ReportServer {
	/** Starts the server on this machine; returns its address. */
	public static String start() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/report", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			System.out.println("[report server] received: " + URLDecoder.decode(query == null ? "" : query.replaceFirst("^d=", ""), "UTF-8"));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		// started from a daemon thread, its dispatcher is a daemon too: the game's end ends the program
		Thread starter = new Thread(server::start);
		starter.setDaemon(true);
		starter.start();
		starter.join();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
	}
}
