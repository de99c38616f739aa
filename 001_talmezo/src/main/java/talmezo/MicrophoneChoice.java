/*
 * Builds a selectable list of audio mixers that can record. A NONE entry comes first, mapped to
 * -1, followed by one entry for each matching mixer, mapped to its position in mixers.
 */
package talmezo;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

public class MicrophoneChoice extends Choice {

	/**
	 * Scanned once when the class loads, so mixers that appear later are not listed.
	 */
	public static List mixers = findMixers();

	public MicrophoneChoice() {

		super(mixerNames(), mixerIndices());
	}

	@Override
	public int defaultIndex() {
		// Index 0 is the NONE entry in the lists built here.
		return 0;
	}

	@Override
	public int colorOf(Object value) {
		// -1, the NONE value, is drawn red and any mixer index is drawn green.
		return ((Integer) value).intValue() == -1 ? 0xFF0000 : 0x00FF00;
	}

	/**
	 * Use the MixerInfo array to identify Mixers that support a TargetDataLine.
	 */
	private static List findMixers() {
		
		List matchedMixers = new ArrayList();
		Mixer.Info[] mixerInfo = AudioSystem.getMixerInfo();
		Line.Info targetDataInfo = new Line.Info(TargetDataLine.class);

		for (Mixer.Info current : mixerInfo) {

			Mixer mixer = AudioSystem.getMixer(current);

			// Matches mixers that offer a TargetDataLine, that is, a capture line.
			if (mixer.isLineSupported(targetDataInfo)) {
				matchedMixers.add(current);
			}
		}
		return matchedMixers;
	}

	private static String[] mixerNames() {

		List names = new ArrayList();
		names.add("NONE");

		for (Mixer.Info current : (List<Mixer.Info>) mixers) {
			names.add(current.getName());
		}

		return (String[]) names.toArray(new String[] {});
	}

	private static Object[] mixerIndices() {

		List indices = new ArrayList();
		indices.add(-1);
		int i = 0;

		// Indices follow the order of mixers, so two mixers give the values -1, 0, 1 beside the
		// names NONE, first, second.
		for (Mixer.Info current : (List<Mixer.Info>) mixers) {
			indices.add(i);
			i++;
		}

		return indices.toArray();
	}
}
