/*
 * Abstract step that places a list of children from a starting x and y.
 */
package talmezo;

import java.util.List;

public abstract class LayoutStrategy {
    public abstract void layout(List children, int x, int y);
}
