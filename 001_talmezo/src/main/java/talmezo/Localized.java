/*
 * Picks the French or English string from Settings.french at call time.
 */
package talmezo;

public class Localized {

	public static String choose(String french, String english) {

		return Settings.french ? french : english;
	}
}
