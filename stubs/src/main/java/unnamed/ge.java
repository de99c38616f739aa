// Stand-in for a packet of the game 1.7.10.
package unnamed;

public class ge extends ft {}
