package talmezo;

/**
 * Where overlay lines stand, and how a panel lays out its children.
 */
public enum Placement {
	VERTICAL, HORIZONTAL, TOP, RIGHT
}
