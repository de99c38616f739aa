/*
 * Names the kinds of spline curve that can be chosen.
 */
package talmezo;

public enum SplineType {
	CATMULLROM,
	BEZIER,
	BETASPLINE
}
