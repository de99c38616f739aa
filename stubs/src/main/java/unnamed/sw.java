// Stand-in for the game 1.7.10: a living entity with a mind.
package unnamed;

public class sw extends sv {
	public sw(ahb world) {
		super(world);
	}
}
