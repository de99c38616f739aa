package talmezo;

import java.util.List;

/**
 * Text helpers.
 */
public class TextUtil {

	public static String join(List list, String separator) {
		StringBuilder sb = new StringBuilder();
		for (Object o : list) {
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(toText(o));
		}
		return sb.toString();
	}

	public static String toText(Object value) {
		return String.valueOf(value);
	}

	/**
	 * A number of ticks shown as minutes and seconds, 20 ticks a second: 1300 gives "1:05".
	 */
	public static String formatTicks(long ticks) {
		long seconds = ticks / 20;
		return seconds / 60 + ":" + String.format("%02d", seconds % 60);
	}
}
