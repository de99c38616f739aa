package talmezo;

import unnamed.ahb;
import unnamed.bao;

/**
 * The camera entity of third-person mode. SKELETON.
 */
public class iaeia extends unnamed.bjk {

	public iaeia(bao minecraft, ahb world) {
		super(minecraft, world, null);
	}
}
