package talmezo;

import java.util.Arrays;

/**
 * A choice among labelled values: names and values run in parallel.
 */
public class Choice {
	public String[] names;
	public Object[] values;

	public Choice(String[] names, Object[] values) {
		this.names = names;
		this.values = values;
	}

	/** The position shown when the option holds none of the values. */
	public int defaultIndex() {
		return 0;
	}

	/** The colour a value is shown in. */
	public int colorOf(Object value) {
		return 0xFFFFFF;
	}

	/** The position of a value. */
	public int indexOf(Object value) {
		int index = Arrays.asList(values).indexOf(value);
		return index < 0 ? defaultIndex() : index;
	}
}
