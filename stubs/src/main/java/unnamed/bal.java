// Stand-in for the game 1.7.10: a key binding; a key press counts for each binding in the settings' key list.
package unnamed;

public class bal {
	private final String description;
	private int key;
	private int presses;

	public bal(String description, int key, String category) {
		this.description = description;
		this.key = key;
	}

	/** Was it pressed (one press consumed per call). */
	public boolean f() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	public int i() {
		return key;
	}

	public void b(int key) {
		this.key = key;
	}

	/** A key was pressed. */
	public static void a(int key) {
		for (bal binding : bao.B().u.as) {
			if (binding.key == key) binding.presses++;
		}
	}
}
