// Stand-in for the Xuggler video library: the media writer calls the mod makes.
package com.xuggle.mediatool;

import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

import com.xuggle.xuggler.ICodec;

public interface IMediaWriter {

	int addVideoStream(int inputIndex, int streamId, ICodec.ID codecId, int width, int height);

	int addAudioStream(int inputIndex, int streamId, int channelCount, int sampleRate);

	void encodeVideo(int streamIndex, BufferedImage image, long timeStamp, TimeUnit timeUnit);

	void encodeAudio(int streamIndex, short[] samples, long timeStamp, TimeUnit timeUnit);

	void close();
}
