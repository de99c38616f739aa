package talmezo;

/**
 * A choice among labelled values. SKELETON.
 */
public class oiaie {
	public String[] names;
	public Object[] values;

	public oiaie(String[] names, Object[] values) {
		this.names = names;
		this.values = values;
	}

	public int ioaea() {
		return 0;
	}

	public int aieoe(Object value) {
		return 0xFFFFFF;
	}
}
