package talmezo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

import org.lwjgl.opengl.GL11;
import org.slf4j.LoggerFactory;

import com.xuggle.mediatool.IMediaWriter;
import com.xuggle.mediatool.ToolFactory;
import com.xuggle.xuggler.ICodec;

import ch.qos.logback.classic.Logger;
import talmezo.xuggler.XugglerLogger;

/**
 * /rec, the video recorder: one game frame in the divider goes into a video file of the video
 * folder. The indirect recording (third-person mode) takes the camera's frames at their real time,
 * with the microphone's sound.
 */
public class RecordCommand extends ChatCommand {

	private static final AudioFormat SOUND = new AudioFormat(44100, 16, 2, true, false);

	private static IMediaWriter writer = null;
	private static TargetDataLine line = null;
	private static File file;
	private static boolean indirect;
	private static boolean paused;
	private static int fps;
	private static int divider;
	private static int width;
	private static int height;
	// game frames seen, frames taken, sound frames written
	private static long frames;
	private static long taken;
	private static long heard;
	// System.nanoTime() of the indirect recording's start, moved on by the time spent paused
	private static long start;
	private static long pausedAt;

	static {
		// the video library's own log lines go to the mod's log
		((Logger) LoggerFactory.getLogger("com.xuggle")).addAppender(new XugglerLogger());
	}

	public RecordCommand(String line) {
		super(line);
		errorSuffix = errorSuffix + " (/rec)";
	}

	@Override
	public boolean run() {
		if (hasNext()) {
			next();
			error(Localized.choose("Erreur de parsing !", "Parsing error !"));
			CameraStudio.sendChat(last() + this.errorSuffix);
		} else if (isRecording()) {
			String name = stop();
			CameraStudio.sendInfo(Localized.choose("Sauvegard\u00e9 sous \"" + name + "\"", "Saved as \"" + name + "\""));
		} else {
			start(CameraStudio.videoFps, CameraStudio.videoDivider, null, false);
		}
		return true;
	}

	public static boolean isRecording() {
		return writer != null;
	}

	/** Called every frame: takes what the game shows when a frame is due. */
	public static void captureFrame() {
		if (!indirect && due()) {
			take(taken * 1000000000L / fps);
		}
	}

	/** Holds the recording while the game is paused. */
	public static void setPaused(boolean paused) {
		if (writer == null || paused == RecordCommand.paused) return;
		RecordCommand.paused = paused;
		if (paused) {
			pausedAt = System.nanoTime();
			if (line != null) line.stop();
		} else {
			start += System.nanoTime() - pausedAt;
			if (line != null) line.start();
		}
	}

	/** Stops the recording; returns the file's path, or null when none was running. */
	public static String stop() {
		if (writer == null) return null;
		if (line != null) line.close();
		line = null;
		writer.close();
		writer = null;
		return file.getAbsolutePath();
	}

	public static String overlayLine() {
		return "REC " + file.getName() + " " + taken + Localized.choose(" images", " frames") + (paused ? " (pause)" : "");
	}

	/** Starts the indirect recording, with sound from the source unless it is null. */
	public static boolean startIndirect(int fps, int divider, Mixer.Info source) {
		return start(fps, divider, source, true);
	}

	public static boolean isCameraFrameDue(long nanoTime) {
		return indirect && due();
	}

	/** Takes the camera's frame, which was just drawn, and the sound heard until now. */
	public static void captureCameraFrame(long nanoTime) {
		take(nanoTime - start);
		if (line != null) {
			byte[] bytes = new byte[line.available()];
			short[] samples = new short[line.read(bytes, 0, bytes.length) / 2];
			ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
			writer.encodeAudio(1, samples, heard * 1000000 / (int) SOUND.getSampleRate(), TimeUnit.MICROSECONDS);
			heard += samples.length / SOUND.getChannels();
		}
	}

	private static boolean start(int fps, int divider, Mixer.Info source, boolean indirect) {
		if (writer != null) return false;
		try {
			file = new File(Option.VIDEO_FOLDER.folder(CameraStudio.videosDir), new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + "." + CameraStudio.videoExt);
			width = CameraStudio.minecraft.d;
			height = CameraStudio.minecraft.e;
			writer = ToolFactory.makeWriter(file.getPath());
			writer.addVideoStream(0, 0, ICodec.ID.values()[Option.VIDEO_CODEC.number()], width, height);
			if (source != null) {
				line = (TargetDataLine) AudioSystem.getMixer(source).getLine(new DataLine.Info(TargetDataLine.class, SOUND));
				writer.addAudioStream(1, 1, SOUND.getChannels(), (int) SOUND.getSampleRate());
				line.open(SOUND);
				line.start();
			}
		} catch (Exception e) {
			Log.severe("Unable to start the recording", e);
			CameraStudio.sendError(Localized.choose("Impossible d'enregistrer : ", "Unable to record: ") + e);
			stop();
			return false;
		}
		RecordCommand.fps = fps;
		RecordCommand.divider = divider;
		RecordCommand.indirect = indirect;
		paused = false;
		frames = taken = heard = 0;
		start = System.nanoTime();
		CameraStudio.sendInfo(Localized.choose("Enregistrement dans \"", "Recording to \"") + file.getAbsolutePath() + "\"");
		return true;
	}

	private static boolean due() {
		return writer != null && !paused && frames++ % divider == 0;
	}

	/** Reads the window's pixels, bottom row first, into the video at the given time. */
	private static void take(long nanos) {
		ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 3);
		GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
		GL11.glReadPixels(0, 0, width, height, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < width * height; i++) {
			image.setRGB(i % width, height - 1 - i / width, (pixels.get() & 0xff) << 16 | (pixels.get() & 0xff) << 8 | pixels.get() & 0xff);
		}
		writer.encodeVideo(0, image, nanos, TimeUnit.NANOSECONDS);
		taken++;
	}
}
