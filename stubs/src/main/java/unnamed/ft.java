// Stand-in for the game 1.7.10: the base of all packets.
package unnamed;

public class ft {}
