package talmezo;

import javax.sound.sampled.Mixer;

/**
 * /rec, the video recorder. SKELETON: to be made real.
 */
public class aioie extends aoaie {

	public aioie(String line) {
		super(line);
	}

	@Override
	public boolean ioaea() {
		return true;
	}

	public static boolean ieaei() {
		return false;
	}

	public static void ieaio() {}

	public static void ioaea(boolean paused) {}

	public static String oieao() {
		return null;
	}

	public static String aoeoe() {
		return "";
	}

	public static boolean ioaea(int fps, int divider, Mixer.Info source) {
		return false;
	}

	public static boolean ioaea(long nanoTime) {
		return false;
	}

	public static void aieoe(long nanoTime) {}
}
