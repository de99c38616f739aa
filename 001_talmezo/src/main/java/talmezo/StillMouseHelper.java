package talmezo;

import unnamed.bbg;

/**
 * A mouse helper that ignores the mouse.
 */
public class StillMouseHelper extends bbg {

	@Override
	public void c() {
		super.c();
		a = 0;
		b = 0;
	}
}
