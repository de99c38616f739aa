// Stand-in for the game 1.7.10: a connection state.
package unnamed;

public class eo {}
