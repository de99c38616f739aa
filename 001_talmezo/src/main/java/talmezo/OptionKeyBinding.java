package talmezo;

import java.util.ArrayList;
import java.util.List;

import unnamed.bal;

/**
 * A key binding made from a KEY_* option.
 */
public class OptionKeyBinding extends bal {

	public static List all = new ArrayList();
	private final Option option;

	public OptionKeyBinding(Option option) {
		super(option.label(), option.keyCode(), "Camera Studio");
		this.option = option;
		all.add(this);
	}

	/** Reloads every key code from the options. */
	public static void reloadAll() {
		for (OptionKeyBinding key : (List<OptionKeyBinding>) all) {
			key.b(key.option.keyCode());
		}
	}
}
