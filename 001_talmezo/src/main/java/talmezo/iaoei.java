package talmezo;

import unnamed.bdw;

/**
 * The options screen. SKELETON.
 */
public class iaoei extends bdw {
	public bdw eoioi;

	public iaoei(bdw previous) {
		this.eoioi = previous;
	}
}
