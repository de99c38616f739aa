// Stand-in for the game 1.7.10: a player.
package unnamed;

public class yz extends sv {
	public yz(ahb world) {
		super(world);
	}
}
