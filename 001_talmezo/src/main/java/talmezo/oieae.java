package talmezo;

import unnamed.ahb;
import unnamed.sa;

/**
 * /et, elastic time: while it runs, the world's time of day moves by the pace each game tick.
 */
public class oieae extends aoaie {

	// world time ticks per game tick
	private static int pace = 1;
	private static boolean paused = false;
	private static Ticker ticker = null;

	public oieae(String line) {
		super(line);
		ioaea = ioaea + " (/et [N|start|stop|pause|resume])";
	}

	@Override
	public boolean ioaea() {
		if (aieoe()) {
			String word = eaeae();
			if (aieoe()) {
				eaeae();
				word = "";
			}
			if (aieoe(word) && eaeae(word) >= 0) {
				pace = eaeae(word);
			} else if (word.equals("start")) {
				ieaio();
			} else if (word.equals("stop")) {
				oieao();
			} else if (word.equals("pause")) {
				aoeoe();
			} else if (word.equals("resume")) {
				ieaei();
			} else {
				ioaea(ioieo.ioaea("Erreur de parsing !", "Parsing error !"));
				CameraStudio.sendChat(iaeoe() + this.ioaea);
				return true;
			}
		}
		String state = ticker == null ? ioieo.ioaea("arr\u00eat\u00e9", "stopped") : paused ? ioieo.ioaea("en pause", "paused") : ioieo.ioaea("en marche", "running");
		CameraStudio.sendInfo(ioieo.ioaea("Temps \u00e9lastique ", "Elastic time ") + state + ioieo.ioaea(", vitesse ", ", pace ") + pace);
		return true;
	}

	public static void ieaio() {
		oieao();
		ticker = new Ticker(CameraStudio.minecraft.f);
		ticker.o.d(ticker);
		paused = false;
		CameraStudio.showTime = true;
	}

	/** Leaves the time where it is; the world then runs it at the normal pace. */
	public static void oieao() {
		if (ticker != null) {
			ticker.o.e(ticker);
			ticker = null;
		}
		CameraStudio.showTime = false;
	}

	/** Holds the time until resumed. */
	public static void aoeoe() {
		paused = true;
	}

	public static void ieaei() {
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
