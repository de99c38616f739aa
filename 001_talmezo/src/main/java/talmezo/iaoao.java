package talmezo;

import unnamed.bno;

/**
 * Draws the camera entity. SKELETON.
 */
public class iaoao extends bno {
}
