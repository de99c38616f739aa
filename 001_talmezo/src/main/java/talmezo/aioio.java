package talmezo;

import java.util.ArrayList;
import java.util.List;

import unnamed.bal;

/**
 * A key binding made from a KEY_* option.
 */
public class aioio extends bal {

	public static List ioaea = new ArrayList();
	private final aeioi option;

	public aioio(aeioi option) {
		super(option.label(), option.eaeae(), "Camera Studio");
		this.option = option;
		ioaea.add(this);
	}

	/** Reloads every key code from the options. */
	public static void ioaea() {
		for (aioio key : (List<aioio>) ioaea) {
			key.b(key.option.eaeae());
		}
	}
}
