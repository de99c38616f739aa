// Stand-in for the Xuggler video library: writes an MP4 file (H.264 video, PCM audio) through jcodec.
package com.xuggle.mediatool;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.VideoEncoder.EncodedFrame;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Packet.FrameType;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.containers.mp4.muxer.PCMMP4MuxerTrack;
import org.jcodec.scale.AWTUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.xuggle.xuggler.ICodec;

public class MediaWriter implements IMediaWriter {

	private static final Logger log = LoggerFactory.getLogger(MediaWriter.class);

	/** The video clock of the file, 90 kHz as usual in MP4. */
	private static final int TIMESCALE = 90000;

	private final String fileName;
	private final SeekableByteChannel out;
	private final MP4Muxer muxer;
	private final H264Encoder encoder = H264Encoder.createH264Encoder();
	private MuxerTrack video;
	private PCMMP4MuxerTrack audio;
	private int streams;
	private int frames;
	private long start;
	private long step;
	/** The last frame: it is written when the next time stamp (or close) gives its duration. */
	private Packet pending;

	/**
	 * The stub always writes MP4 through jcodec, whatever the file name's extension, whereas
	 * Xuggler chooses the container from the name.
	 */
	MediaWriter(String fileName) {
		this.fileName = fileName;
		try {
			out = NIOUtils.writableChannel(new File(fileName));
			muxer = MP4Muxer.createMP4MuxerToChannel(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		log.info("opened {}", fileName);
	}

	/**
	 * codecId is only logged and the track is always H.264. inputIndex and streamId are ignored,
	 * whereas Xuggler builds the stream with the codec it is given.
	 */
	public int addVideoStream(int inputIndex, int streamId, ICodec.ID codecId, int width, int height) {
		video = muxer.addVideoTrack(Codec.H264, VideoCodecMeta.createSimpleVideoCodecMeta(new Size(width, height), ColorSpace.YUV420J));
		log.info("stream {}: video {} {}x{}", streams, codecId, width, height);
		return streams++;
	}

	public int addAudioStream(int inputIndex, int streamId, int channelCount, int sampleRate) {
		audio = muxer.addPCMAudioTrack(new AudioFormat(sampleRate, 16, channelCount, true, false));
		log.info("stream {}: audio PCM {} Hz, {} channel(s)", streams, sampleRate, channelCount);
		return streams++;
	}

	public void encodeVideo(int streamIndex, BufferedImage image, long timeStamp, TimeUnit timeUnit) {
		long nanos = timeUnit.toNanos(timeStamp);
		if (frames == 0) {
			start = nanos;
		}
		long pts = TimeUnit.NANOSECONDS.toMicros(nanos - start) * TIMESCALE / 1000000;
		if (pending != null) {
			writePending(pts);
		}
		Picture picture = AWTUtil.fromBufferedImage(image, ColorSpace.YUV420J);
		EncodedFrame frame = encoder.encodeFrame(picture, ByteBuffer.allocate(encoder.estimateBufferSize(picture)));
		pending = Packet.createPacket(frame.getData(), pts, TIMESCALE, 0, frames++, frame.isKeyFrame() ? FrameType.KEY : FrameType.INTER, null);
	}

	/** PCM goes in back to back; the sample count gives its timing. */
	public void encodeAudio(int streamIndex, short[] samples, long timeStamp, TimeUnit timeUnit) {
		// streamIndex, timeStamp and timeUnit are ignored here.
		ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
		bytes.asShortBuffer().put(samples);
		try {
			audio.addSamples(bytes);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void writePending(long nextPts) {
		step = nextPts - pending.getPts();
		pending.setDuration(step);
		try {
			video.addFrame(pending);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void close() {
		if (pending != null) {
			writePending(pending.getPts() + step);
		}
		try {
			muxer.finish();
			out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		log.info("closed {}: {} video frames", fileName, frames);
	}
}
