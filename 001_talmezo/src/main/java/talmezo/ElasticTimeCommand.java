package talmezo;

import unnamed.ahb;
import unnamed.sa;

/**
 * /et, elastic time: while it runs, the world's time of day moves by the pace each game tick.
 */
public class ElasticTimeCommand extends ChatCommand {

	// world time ticks per game tick
	private static int pace = 1;
	private static boolean paused = false;
	private static Ticker ticker = null;

	public ElasticTimeCommand(String line) {
		super(line);
		errorSuffix = errorSuffix + " (/et [N|start|stop|pause|resume])";
	}

	@Override
	public boolean run() {
		if (hasNext()) {
			String word = next();
			if (hasNext()) {
				next();
				word = "";
			}
			if (isInteger(word) && parseInteger(word) >= 0) {
				pace = parseInteger(word);
			} else if (word.equals("start")) {
				start();
			} else if (word.equals("stop")) {
				stop();
			} else if (word.equals("pause")) {
				pause();
			} else if (word.equals("resume")) {
				resume();
			} else {
				error(Localized.choose("Erreur de parsing !", "Parsing error !"));
				CameraStudio.sendChat(last() + this.errorSuffix);
				return true;
			}
		}
		String state = ticker == null ? Localized.choose("arr\u00eat\u00e9", "stopped") : paused ? Localized.choose("en pause", "paused") : Localized.choose("en marche", "running");
		CameraStudio.sendInfo(Localized.choose("Temps \u00e9lastique ", "Elastic time ") + state + Localized.choose(", vitesse ", ", pace ") + pace);
		return true;
	}

	public static void start() {
		stop();
		ticker = new Ticker(CameraStudio.minecraft.f);
		ticker.o.d(ticker);
		paused = false;
		CameraStudio.showTime = true;
	}

	/** Leaves the time where it is; the world then runs it at the normal pace. */
	public static void stop() {
		if (ticker != null) {
			ticker.o.e(ticker);
			ticker = null;
		}
		CameraStudio.showTime = false;
	}

	/** Holds the time until resumed. */
	public static void pause() {
		paused = true;
	}

	public static void resume() {
		paused = false;
	}

	/** Put in the world, which ticks it after adding its own tick to the time: sets the time. */
	private static class Ticker extends sa {
		private long time;

		Ticker(ahb world) {
			super(world);
			time = world.J();
		}

		@Override
		public void h() {
			if (!paused) {
				time += pace;
			}
			o.b(time);
		}
	}
}
