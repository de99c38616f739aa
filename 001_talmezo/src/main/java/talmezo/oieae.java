package talmezo;

/**
 * /et, elastic time. SKELETON: to be made real.
 */
public class oieae extends aoaie {

	public oieae(String line) {
		super(line);
	}

	@Override
	public boolean ioaea() {
		return true;
	}

	public static void ieaio() {}

	public static void oieao() {}

	public static void aoeoe() {}

	public static void ieaei() {}
}
