package talmezo;

import java.util.List;

/**
 * Lays children out side by side, two pixels apart.
 */
public class HorizontalLayout extends LayoutStrategy {

	@Override
	public void layout(List children, int x, int y) {
		float at = x;
		for (DrawableElement child : (List<DrawableElement>) children) {
			child.draw((int) at, y);
			at += child.width() + 2;
		}
	}
}
