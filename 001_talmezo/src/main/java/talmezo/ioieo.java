package talmezo;

public class ioieo {

	public static String ioaea(String newHui, String oldHui) {

		// The flag is read on every call, so changing it affects later results.
		return eoaio.aeoae ? newHui : oldHui;
	}
}
