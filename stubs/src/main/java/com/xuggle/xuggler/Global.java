// Stand-in for the Xuggler video library: version of the encoder that does the work (jcodec).
package com.xuggle.xuggler;

import org.jcodec.codecs.h264.H264Encoder;

public class Global {

	public static String getVersionStr() {
		return "jcodec " + H264Encoder.class.getPackage().getImplementationVersion();
	}
}
