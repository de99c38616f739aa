// Stand-in for the game 1.7.10: the player's movement input (strafe, forward, jump, sneak).
package unnamed;

public class bli {
	public float a;
	public float b;
	public boolean c;
	public boolean d;

	/** Updates the input before the player moves. */
	public void a() {}
}
