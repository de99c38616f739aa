// Stand-in for the game 1.7.10: the view frustum, which a jar install of the mod replaces.
package unnamed;

public class bmy {}
