package talmezo;

import java.io.File;

/**
 * Describes the video folder.
 */
public class aoeoi {

	public static String ioaea(File dir) {
		return dir.getAbsolutePath() + " (" + (dir.getUsableSpace() >> 20) + " MB free)";
	}
}
