// Stand-in for the game 1.7.10: the player's session.
package unnamed;

public class bbs {
	private final String id;

	public bbs(String id) {
		this.id = id;
	}

	public String c() {
		return id;
	}
}
