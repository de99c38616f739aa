// Stand-in for the Xuggler video library: makes the jcodec-backed MP4 writer.
package com.xuggle.mediatool;

public class ToolFactory {

	public static IMediaWriter makeWriter(String fileName) {
		return new MediaWriter(fileName);
	}
}
