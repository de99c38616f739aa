/*
 * Six alignment constants, with no fields or methods of their own.
 */
package talmezo;

public enum Alignment {

	LEFT, RIGHT, LINE_LEFT, LINE_RIGHT, VBAR, OUT
}
