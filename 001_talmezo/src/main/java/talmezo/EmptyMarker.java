package talmezo;

/**
 * Declares no members, so instances carry no state.
 */
public class EmptyMarker {}
