package talmezo;

import unnamed.ahb;
import unnamed.bao;

/**
 * The camera entity of third-person mode: a player the travelling moves, with no input of its own.
 */
public class CameraEntity extends unnamed.bjk {

	public CameraEntity(bao minecraft, ahb world) {
		super(minecraft, world, null);
	}
}
