/*
 * Two time modes, MASTER_TIME and MASTER_SPEED, with no other members.
 */
package talmezo;

public enum TimeMode {
    MASTER_TIME,
    MASTER_SPEED;
}
