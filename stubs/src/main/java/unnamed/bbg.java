// Stand-in for the game 1.7.10: the mouse helper, which reads how far the mouse moved.
package unnamed;

public class bbg {
	/** Mouse movement not read yet; the host moves the mouse here. */
	public static int pendingX, pendingY;
	public int a;
	public int b;

	public void c() {
		a = pendingX;
		b = pendingY;
		pendingX = pendingY = 0;
	}
}
