package talmezo;

public class Localized {

	public static String choose(String newHui, String oldHui) {

		// The flag is read on every call, so changing it affects later results.
		return eoaio.aeoae ? newHui : oldHui;
	}
}
