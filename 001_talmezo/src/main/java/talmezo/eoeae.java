package talmezo;

import java.util.List;

/**
 * Lays children out one under another, two pixels apart.
 */
public class eoeae extends LayoutStrategy {

	@Override
	public void layout(List children, int x, int y) {
		for (DrawableElement child : (List<DrawableElement>) children) {
			child.draw(x, y);
			y += (int) child.height() + 2;
		}
	}
}
