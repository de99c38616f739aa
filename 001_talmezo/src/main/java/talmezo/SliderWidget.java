/*
 * Draws a horizontal slider, two arrow triangles with a line between them and a short vertical bar
 * at a fraction along the line, with immediate-mode OpenGL, and hit-tests the mouse against the
 * same shapes. Geometry is cached from the last x, y and width and recomputed by draw or hitTest
 * when any of them changes; the bar position is cached by fraction and only draw updates it.
 * positionFraction maps a mouse x back to a fraction along that cached line.
 */
package talmezo;

import static org.lwjgl.opengl.GL11.*;

public class SliderWidget {
    private int margin = 1;
    private int lineGap = 2;
    private int arrowWidth = 5;
    private int arrowHalfHeight = 3;

    private int lastX = 0;
    private int lastY = 0;
    private int lastWidth = 0;
    /**
     * -1 lies outside 0 to 1, so the first draw computes barX.
     */
    private double lastFraction = -1;

    private int leftArrowX = 0;
    private int rightArrowX = 0;
    private int lineStartX = 0;
    private int lineEndX = 0;
    private int barX = 0;

    /**
     * Until setColors runs, both colour sets are opaque black.
     */
    float normalAlpha = 1;
    float normalRed = 0;
    float normalGreen = 0;
    float normalBlue = 0;

    float highlightAlpha = 1;
    float highlightRed = 0;
    float highlightGreen = 0;
    float highlightBlue = 0;

    public SliderWidget(int margin, int lineGap, int arrowWidth, int arrowHalfHeight) {
        this.margin = margin;
        this.lineGap = lineGap;
        this.arrowWidth = arrowWidth;
        this.arrowHalfHeight = arrowHalfHeight;
    }

    /**
     * Needs a prior draw or hitTest to set the line ends, and a line of non-zero length. With the
     * line from 8 to 92, mouse x 50 gives 42/84 = 0.5, and mouse x 200 clamps to 1.
     */
    public double positionFraction(int mouseX) {
        double fraction = (double) (mouseX - lineStartX) / (lineEndX - lineStartX);
        return fraction < 0 ? 0 : fraction > 1 ? 1 : fraction;
    }

    public Alignment hitTest(int x, int y, int width, int mouseX, int mouseY) {
        if (x != lastX || y != lastY || width != lastWidth) {
            updateLayout(x, y, width);
        }

        // The vertical band is y ± arrowHalfHeight, inclusive at both ends.
        if (mouseY < lastY - arrowHalfHeight || mouseY > lastY + arrowHalfHeight) {
            return Alignment.OUT;
        }

        // Arrows are tested first, then the bar, then the line, so where regions overlap the
        // earlier test wins; the bar covers the two pixels barX-1 and barX.
        if (mouseX >= leftArrowX && mouseX <= leftArrowX + arrowWidth) {
            return Alignment.LEFT;
        } else if (mouseX >= rightArrowX && mouseX <= rightArrowX + arrowWidth) {
            return Alignment.RIGHT;
        } else if (mouseX >= barX - 1 && mouseX < barX + 1) {
            return Alignment.VBAR;
        } else if (mouseX >= lineStartX && mouseX <= lineEndX) {
            // barX comes from the last draw and is never recomputed here, so it is 0 before any
            // draw.
            return mouseX < barX ? Alignment.LINE_LEFT: Alignment.LINE_RIGHT;
        }

        return Alignment.OUT;
    }

    public void setColors(int normalColor, int highlightColor) {
        // Unpacks ARGB: 0x80FF0000 gives alpha 128/255 ≈ 0.50, red 1, green 0, blue 0. The mask
        // after each shift discards sign bits from >>.
        this.normalAlpha = (float) ((normalColor >> 24) & 0xFF) / 255;
        this.normalRed = (float) ((normalColor >> 16) & 0xFF) / 255;
        this.normalGreen = (float) ((normalColor >> 8) & 0xFF) / 255;
        this.normalBlue = (float) (normalColor & 0xFF) / 255;

        this.highlightAlpha = (float) ((highlightColor >> 24) & 0xFF) / 255;
        this.highlightRed = (float) ((highlightColor >> 16) & 0xFF) / 255;
        this.highlightGreen = (float) ((highlightColor >> 8) & 0xFF) / 255;
        this.highlightBlue = (float) (highlightColor & 0xFF) / 255;
    }

    private void updateLayout(int x, int y, int width) {
        lastX = x;
        lastY = y;
        lastWidth = width;

        leftArrowX = lastX + margin;
        // With x 0, width 100, margin 1, arrowWidth 5 and lineGap 2: left arrow at 1, right arrow
        // at 94, line from 8 to 92.
        rightArrowX = lastX + lastWidth - margin - arrowWidth;
        lineStartX = lastX + margin + arrowWidth + lineGap;
        lineEndX = lastX + lastWidth - margin - arrowWidth - lineGap;
        // The bar moves with the line, so the next draw places it again.
        lastFraction = -1;
    }

    public void draw(int x, int y, int width, double fraction,
                     int mouseX, int mouseY, boolean hitTest) {
        if (x != lastX || y != lastY || width != lastWidth) {
            updateLayout(x, y, width);
        }

        if (lastFraction != fraction) {
            lastFraction = fraction;
            barX = (int) Math.floor(lineStartX + (lineEndX - lineStartX) * lastFraction + 0.5);
        }

        // Runs after the updates above, so the test sees this call's geometry; with hitTest false
        // nothing is highlighted.
        Alignment hovered = hitTest ? hitTest(x, y, width, mouseX, mouseY) : null;

        glEnable(GL_BLEND);
        glDisable(GL_TEXTURE_2D);

        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        glBegin(GL_TRIANGLES);

        if (hovered == Alignment.LEFT) {
            glColor4f(highlightRed, highlightGreen, highlightBlue, highlightAlpha);
        } else {
            glColor4f(normalRed, normalGreen, normalBlue, normalAlpha);
        }
        // The apex sits at leftArrowX, so this triangle points left; the right arrow's apex at
        // rightArrowX + arrowWidth points it right.
        glVertex3i(leftArrowX, lastY, 0);
        glVertex3i(leftArrowX + arrowWidth, lastY + arrowHalfHeight, 0);
        glVertex3i(leftArrowX + arrowWidth, lastY - arrowHalfHeight, 0);

        if (hovered == Alignment.RIGHT) {
            glColor4f(highlightRed, highlightGreen, highlightBlue, highlightAlpha);
        } else {
            glColor4f(normalRed, normalGreen, normalBlue, normalAlpha);
        }
        glVertex3i(rightArrowX + arrowWidth, lastY, 0);
        glVertex3i(rightArrowX, lastY - arrowHalfHeight, 0);
        glVertex3i(rightArrowX, lastY + arrowHalfHeight, 0);

        glEnd();

        glLineWidth(1);
        glBegin(GL_LINES);
        if (hovered == Alignment.LINE_LEFT || hovered == Alignment.LINE_RIGHT) {
            glColor4f(highlightRed, highlightGreen, highlightBlue, highlightAlpha);
        } else {
            glColor4f(normalRed, normalGreen, normalBlue, normalAlpha);
        }
        glVertex3f(lineStartX, lastY, 0);
        glVertex3f(lineEndX, lastY, 0);
        glEnd();

        glLineWidth(3);
        glBegin(GL_LINES);

        if (hovered == Alignment.VBAR) {
            glColor4f(highlightRed, highlightGreen, highlightBlue, highlightAlpha);
        } else {
            glColor4f(normalRed, normalGreen, normalBlue, normalAlpha);
        }
        glVertex3f(barX, lastY - arrowHalfHeight, 0);
        glVertex3f(barX, lastY + arrowHalfHeight, 0);
        glEnd();

        // Texturing ends on and blending off whatever they were on entry, and the line width stays
        // 3.
        glEnable(GL_TEXTURE_2D);
        glDisable(GL_BLEND);
    }
}
