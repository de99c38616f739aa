package talmezo;

import unnamed.bli;

/**
 * A movement input that keeps the player still.
 */
public class StillMovementInput extends bli {

	@Override
	public void a() {
		a = 0;
		b = 0;
		c = false;
		d = false;
	}
}
