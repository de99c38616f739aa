// Stand-in for the game 1.7.10: an item stack, only passed on.
package unnamed;

public class add {}
