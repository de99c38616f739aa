/*
 * Drives the single game shared through RecorderGame with typed host lines, then reads the MP4
 * named in the chat to check frame count, size and audio. Both tests change static settings in
 * CameraStudio and Option and set them back, because the game and those statics outlive each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.sound.sampled.Mixer;

import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import talmezo.CameraStudio;
import talmezo.MicrophoneChoice;
import talmezo.Option;
import unnamed.bdw;

public class RecorderTest {

	@BeforeAll
	public static void start() throws Exception {
		RecorderGame.start();
	}

	@Test
	public void keyStartsAndCommandStopsARecordingOfOneFrameInTheDivider() throws Exception {
		// With a divider of 2, the five ticks below are expected to yield 3 frames.
		CameraStudio.videoDivider = 2;
		RecorderGame.type(":key F12", ":tick 5");
		// The REC text is only checked among what was drawn, not at a given position.
		assertTrue(RecorderGame.game.drawn.stream().anyMatch(s -> s.contains("REC ")));
		DemuxerTrackMeta video = RecorderGame.saved(RecorderGame.type("/rec")).getVideoTracks().get(0).getMeta();
		// Reset before the asserts so a failing check does not leave the divider at 2 for the
		// other test.
		CameraStudio.videoDivider = 1;
		assertEquals(3, video.getTotalFrames());
		assertEquals(854, video.getVideoCodecMeta().getSize().getWidth());
		assertEquals(480, video.getVideoCodecMeta().getSize().getHeight());
		String log = Files.readString(new File(RecorderGame.game.w, "CameraStudio_log.txt").toPath());
		assertTrue(log.contains("com.xuggle.mediatool.MediaWriter closed"));
	}

	@Test
	public void indirectTravellingRecordsTheCameraWithSoundAndHoldsWhilePaused() throws Exception {
		Option.THIRD_PERSON_MODE.value = Option.THIRD_INDIRECT_VIEW.value = Option.THIRD_INDIRECT_RECORD.value = true;
		// Index of the mixer named "Tone microphone"; this is -1 if no such mixer is listed.
		Option.SOUND_SOURCE.value = MicrophoneChoice.mixers.stream().map(m -> ((Mixer.Info) m).getName()).toList().indexOf("Tone microphone");
		CameraStudio.loadSettings();
		// Two points 20 blocks apart are stored, the player is moved back, and the travelling
		// starts for 4 ticks.
		RecorderGame.type(":pos 0 64 0 0 0", "/cam p", ":pos 20 64 0 90 0", "/cam p", ":pos 0 64 0 0 0", "/cam l p1 p2", "/cam start", ":tick 4");
		// The 5 ticks run while a bdw is set; the count of 7 frames below equals the 4 ticks
		// before it plus the 3 after, so those 5 add none.
		RecorderGame.game.a(new bdw());
		RecorderGame.type(":tick 5");
		RecorderGame.game.a((bdw) null);
		MP4Demuxer mp4 = RecorderGame.saved(RecorderGame.type(":tick 3", "/cam stop"));
		Option.THIRD_PERSON_MODE.value = false;
		CameraStudio.loadSettings();
		assertEquals(7, mp4.getVideoTracks().get(0).getMeta().getTotalFrames());
		assertTrue(mp4.getAudioTracks().get(0).getMeta().getTotalDuration() > 0);
	}
}
