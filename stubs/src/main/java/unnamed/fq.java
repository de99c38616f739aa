// Stand-in for the game 1.7.10: a chat text.
package unnamed;

public class fq {
	private final String text;

	public fq(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
