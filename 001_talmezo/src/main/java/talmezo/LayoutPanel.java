/*
 * Groups child elements, measures its size from cached child totals, and hands positioning to a
 * layout strategy. Both strategies are static and shared by every panel.
 */
package talmezo;

import java.util.ArrayList;
import java.util.List;

public class LayoutPanel extends DrawableElement {

    private static VerticalLayout verticalLayout = new VerticalLayout();
    private static HorizontalLayout horizontalLayout = new HorizontalLayout();

    public LayoutStrategy layout;
    public List children = new ArrayList();

    /**
     * -1 marks an empty cache; addChild resets it, but adding to the public children list directly
     * does not.
     */
    private float cachedWidth = -1;
    private float cachedHeight = -1;

    public int gap = 2;
    public int padding = 2;

    public LayoutPanel(Placement orientation) {
        // Any orientation other than VERTICAL gets the horizontal layout.
        this.layout = orientation == Placement.VERTICAL ? verticalLayout : horizontalLayout;
    }

    public LayoutPanel addChild(DrawableElement child) {
        this.children.add(child);
        this.cachedWidth = -1;
        this.cachedHeight = -1;
        return this;
    }

    @Override
    public float width() {
        if (this.cachedWidth == -1) {
            this.cachedWidth = maxWidth(this.children);
        }
        // padding << 1 is twice the padding: a widest child of 40 with padding 2 gives 44.
        return this.cachedWidth + (this.padding << 1);
    }

    @Override
    public float height() {
        if (this.cachedHeight == -1) {
            this.cachedHeight = totalHeight(this.children);
        }
        // Three children totalling 30 with gap 2 give 34; no children give 0 + 2 × -1 = -2,
        // clamped to 0.
        float height = this.cachedHeight + this.gap * (this.children.size() - 1);
        return height < 0 ? 0 : height;
    }

    @Override
    DrawableElement draw(int x, int y) {
        this.layout.layout(this.children, x + this.padding, y);
        return this;
    }
}
