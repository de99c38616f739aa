/*
 * Formats a folder's absolute path with its free space in megabytes.
 */
package talmezo;

import java.io.File;

/**
 * Describes the video folder.
 */
public class FolderInfo {

	public static String describe(File dir) {
		return dir.getAbsolutePath() + " (" + (dir.getUsableSpace() >> 20) + " MB free)";
	}
}
