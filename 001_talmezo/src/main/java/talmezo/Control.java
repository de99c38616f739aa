package talmezo;

/**
 * A control of the options screen that can be placed and selected.
 */
public interface Control {
	int getPreferredWidth();

	int getPreferredHeight();

	void setWidth(int width);

	void setHeight(int height);

	int getY();

	void setY(int y);

	boolean isSelected();

	void setSelected(boolean value);
}
