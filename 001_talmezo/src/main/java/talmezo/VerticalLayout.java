package talmezo;

import java.util.List;

/**
 * Lays children out one under another, two pixels apart.
 */
public class VerticalLayout extends LayoutStrategy {

	@Override
	public void layout(List children, int x, int y) {
		float at = y;
		for (DrawableElement child : (List<DrawableElement>) children) {
			child.draw(x, (int) at);
			at += child.height() + 2;
		}
	}
}
