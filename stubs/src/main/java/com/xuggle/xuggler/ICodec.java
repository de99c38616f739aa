// Stand-in for the Xuggler video library: codec lookup; only H.264 has an encoder (jcodec's).
package com.xuggle.xuggler;

public class ICodec {

	public enum ID { CODEC_ID_H264, CODEC_ID_FFVHUFF, CODEC_ID_FFV1 }

	public static ICodec findEncodingCodec(ID id) {
		return id == ID.CODEC_ID_H264 ? new ICodec() : null;
	}
}
