// Stand-in for the game 1.7.10: the game settings.
package unnamed;

public class bbj {
	public bal[] as = { new bal("key.chat", 20, "key.categories.multiplayer") };
	// hide the interface, view bobbing, third person view
	public boolean av = false;
	public boolean d = true;
	public int aw = 0;
}
