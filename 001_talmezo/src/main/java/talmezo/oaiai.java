package talmezo;

/**
 * A notice of several lines. SKELETON.
 */
public class oaiai {
	public String[] lines;

	public oaiai(String[] lines) {
		this.lines = lines;
	}
}
