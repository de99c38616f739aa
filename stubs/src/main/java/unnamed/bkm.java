// Stand-in for a type of the game 1.7.10 that the mod only passes on.
package unnamed;

public class bkm {}
