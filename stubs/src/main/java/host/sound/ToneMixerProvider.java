// Stand-in for a microphone: a capture device, plugged into javax.sound, that hears a 440 Hz tone.
package host.sound;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * A capture mixer whose getLine() returns a new ToneLine on each call; each line registers itself
 * with the mixer when opened, and no audio device is touched.
 */
public class ToneMixerProvider extends MixerProvider {

	private static final ToneMixer MIXER = new ToneMixer();

	@Override
	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { ToneMixer.INFO };
	}

	@Override
	public Mixer getMixer(Mixer.Info info) {
		if (info != ToneMixer.INFO) {
			throw new IllegalArgumentException(info + " is not provided here");
		}
		return MIXER;
	}

	static AudioFormat format(int channels) {
		return new AudioFormat(44100, 16, channels, true, false);
	}

	/** What the mixer and its line share: an open flag, no controls, no listeners kept. */
	abstract static class PlainLine implements Line {

		boolean open;

		public boolean isOpen() { return open; }

		public Control[] getControls() { return new Control[0]; }

		public boolean isControlSupported(Control.Type control) { return false; }

		public Control getControl(Control.Type control) { throw new IllegalArgumentException(control + " not supported"); }

		/**
		 * Listeners are dropped here, so no OPEN, CLOSE, START or STOP LineEvent is ever sent,
		 * unlike javax.sound's own lines, which send them.
		 */
		public void addLineListener(LineListener listener) { }

		public void removeLineListener(LineListener listener) { }
	}

	static class ToneMixer extends PlainLine implements Mixer {

		static final Mixer.Info INFO = new Mixer.Info("Tone microphone", "stand-in", "hears a 440 Hz tone", "1.0") { };
		static final DataLine.Info LINE = new DataLine.Info(TargetDataLine.class, new AudioFormat[] { format(1), format(2) },
				AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED);

		final List<Line> lines = new ArrayList<Line>();

		public Mixer.Info getMixerInfo() { return INFO; }

		public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }

		public Line.Info[] getSourceLineInfo() { return new Line.Info[0]; }

		public Line.Info[] getTargetLineInfo() { return new Line.Info[] { LINE }; }

		public Line.Info[] getSourceLineInfo(Line.Info info) { return new Line.Info[0]; }

		public Line.Info[] getTargetLineInfo(Line.Info info) { return isLineSupported(info) ? getTargetLineInfo() : new Line.Info[0]; }

		public boolean isLineSupported(Line.Info info) { return info.matches(LINE); }

		public Line getLine(Line.Info info) {
			if (!isLineSupported(info)) {
				throw new IllegalArgumentException(info + " not supported");
			}
			return new ToneLine(this);
		}

		public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }

		public Line[] getSourceLines() { return new Line[0]; }

		public Line[] getTargetLines() { return lines.toArray(new Line[0]); }

		public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("no synchronization"); }

		public void unsynchronize(Line[] lines) { throw new IllegalArgumentException("no synchronization"); }

		public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }

		public void open() { open = true; }

		public void close() {
			new ArrayList<Line>(lines).forEach(Line::close);
			open = false;
		}
	}

	/** Hears the tone in real time from start(); read() waits until the asked frames are heard. */
	static class ToneLine extends PlainLine implements TargetDataLine {

		final ToneMixer mixer;
		AudioFormat format = format(2);
		int bufferSize;
		volatile boolean running;
		/** Frames read so far. */
		long frame;
		/** System.nanoTime() of frame 0, shifted by the time spent stopped; stopped is when it last stopped. */
		long origin;
		long stopped;

		ToneLine(ToneMixer mixer) {
			this.mixer = mixer;
		}

		long heard() {
			return ((running ? System.nanoTime() : stopped) - origin) * (long) format.getFrameRate() / 1000000000L;
		}

		public Line.Info getLineInfo() { return ToneMixer.LINE; }

		/**
		 * Any format is accepted without a check, where javax.sound's TargetDataLine throws
		 * IllegalArgumentException for an unsupported one; read() still writes 16-bit
		 * little-endian samples whatever the format says.
		 */
		public void open(AudioFormat format, int bufferSize) {
			this.format = format;
			this.bufferSize = bufferSize;
			open = true;
			mixer.lines.add(this);
		}

		public void open(AudioFormat format) { open(format, (int) format.getFrameRate() / 2 * format.getFrameSize()); }

		public void open() { open(format); }

		public void close() {
			stop();
			open = false;
			mixer.lines.remove(this);
		}

		public void start() {
			if (!running) {
				origin += System.nanoTime() - stopped;
				running = true;
			}
		}

		public void stop() {
			if (running) {
				stopped = System.nanoTime();
				running = false;
			}
		}

		public boolean isRunning() { return running; }

		public boolean isActive() { return running; }

		public void drain() { }

		public void flush() { frame = heard(); }

		public int available() { return (int) Math.min((heard() - frame) * format.getFrameSize(), bufferSize); }

		public int read(byte[] b, int off, int len) {
			// A len that is not a whole number of frames is rounded down here, where
			// TargetDataLine.read throws IllegalArgumentException.
			long end = frame + len / format.getFrameSize();
			while (running && heard() < end) {
				LockSupport.parkNanos(1000000);
			}
			end = Math.min(end, heard());
			int read = (int) (end - frame) * format.getFrameSize();
			for (; frame < end; frame++) {
				short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * frame / format.getFrameRate()));
				for (int c = 0; c < format.getChannels(); c++) {
					b[off++] = (byte) sample;
					b[off++] = (byte) (sample >> 8);
				}
			}
			return read;
		}

		public AudioFormat getFormat() { return format; }

		public int getBufferSize() { return bufferSize; }

		public int getFramePosition() { return (int) heard(); }

		public long getLongFramePosition() { return heard(); }

		public long getMicrosecondPosition() { return heard() * 1000000 / (long) format.getFrameRate(); }

		public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
	}
}
