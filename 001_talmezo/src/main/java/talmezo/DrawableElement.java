package talmezo;

import java.util.List;

import unnamed.bao;

/**
 * Represents an element that can be rendered to the screen. Elements
 * understand their width and height so that they can be arranged properly.
 */
public abstract class DrawableElement {

	abstract float width();

	abstract float height();

	/**
	 * 
	 * @param x
	 * @param y
	 * @return the element, to allow for method chaining
	 */
	abstract DrawableElement draw(int x, int y);

	/**
	 * Fetched once when the class initializes, so bao.B() must already return the instance at that
	 * point.
	 */
	static bao minecraft = bao.B();

	static float maxWidth(List elements) {

		// An empty list gives 0 for both the width and the total height.
		float max = 0;

		for (DrawableElement element : (List<DrawableElement>) elements) {
			float width = element.width();
			if (width > max) {
				max = width;
			}
		}

		return max;
	}

	static float totalHeight(List elements) {

		float total = 0;

		for (DrawableElement element : (List<DrawableElement>) elements) {
			// Heights simply add, which stacks elements vertically with no gap.
			total += element.height();
		}

		return total;
	}
}
