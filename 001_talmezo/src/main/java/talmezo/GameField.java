package talmezo;

import unnamed.ahb;
import unnamed.bao;
import unnamed.bjk;
import unnamed.blt;
import unnamed.bnn;
import unnamed.de;

/**
 * The game fields the mod reaches by reflection: the class and the candidate field names.
 */
public enum GameField {
	entityRenderMap(bnn.class, "entityRenderMap"),
	sendQueue(bjk.class, "a"),
	session(bao.class, "session"),
	fovModifierHandPrev(blt.class, "fovModifierHandPrev"),
	fovModifierHand(blt.class, "fovModifierHand"),
	camRoll(blt.class, "camRoll"),
	cameraZoom(blt.class, "cameraZoom"),
	stringTranslate(de.class, "instance"),
	provider(ahb.class, "t");

	public final Class owner;
	public final String[] names;

	GameField(Class owner, String... names) {
		this.owner = owner;
		this.names = names;
	}
}
