/*
 * Lists three interpolation modes and converts each to and from its exact upper-case name.
 */
package talmezo;

public enum InterpolationMode {

    LINEAR,
    CIRCULAR,
    SPLINE;

    public String displayName() {
        if (this == LINEAR) {
            return "LINEAR";
        } else if (this == CIRCULAR) {
            return "CIRCULAR";
        } else if (this == SPLINE) {
            return "SPLINE";
        }
        return "";
    }

    /**
     * Matching is case sensitive; an unknown name returns null and a null name throws
     * NullPointerException.
     */
    public static InterpolationMode fromName(String name) {
        if (name.equals("LINEAR")) {
            return InterpolationMode.LINEAR;
        } else if (name.equals("CIRCULAR")) {
            return InterpolationMode.CIRCULAR;
        } else if (name.equals("SPLINE")) {
            return InterpolationMode.SPLINE;
        }
        return null;
    }
}
