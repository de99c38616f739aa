// Stand-in for the game 1.7.10: the render manager, which holds a renderer for each entity class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bnn {
	public static bnn a = new bnn();
	private Map<Class, bno> entityRenderMap = new HashMap<Class, bno>();

	Map<Class, bno> renderers() {
		return entityRenderMap;
	}
}
