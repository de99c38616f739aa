// Stand-in for the game 1.7.10: the string translator, reached by reflection.
package unnamed;

public class de {
	private static de instance = new de();
}
