package talmezo;

import java.io.File;

import javax.sound.sampled.Mixer;

import org.lwjgl.input.Keyboard;

/**
 * The options: a label in two languages, a kind, a default and the value read from the config file.
 * ioaeo tells whether the options screen may change it.
 */
public enum aeioi {
	LANG(ieaia.GENERAL, "Langue", "Language", Kind.CHOICE, 1, new Choices(new String[] { "Fran\u00e7ais", "English" })),
	DISABLE_MOUSE(ieaia.GENERAL, "Souris bloqu\u00e9e en travelling", "Mouse locked while traveling", Kind.FLAG, true, null),
	AUTO_SPLINE(ieaia.GENERAL, "Spline automatique", "Automatic spline", Kind.FLAG, false, null),
	AUTO_ELASTICTIME(ieaia.GENERAL, "Cam et Elastic-time li\u00e9es", "Cam and Elastic-time bound", Kind.FLAG, false, null),
	SHOW_FPS(ieaia.GENERAL, "Afficher les fps", "Show fps", Kind.FLAG, false, null),
	SHOW_TIMELEFT(ieaia.GENERAL, "Afficher le temps restant", "Show remaining time", Kind.FLAG, false, null),
	CHAT_MESSAGE(ieaia.GENERAL, "Messages dans le chat", "Chat messages", Kind.FLAG, true, null),
	CHAT_PERDIODIC_MESSAGE(ieaia.GENERAL, "Messages p\u00e9riodiques", "Periodic messages", Kind.FLAG, false, null),
	CHAT_PERDIODIC_LONG(ieaia.GENERAL, "P\u00e9riode longue (min)", "Long period (min)", Kind.NUMBER, 5, null, 1, 60),
	CHAT_PERDIODIC_SHORT(ieaia.GENERAL, "P\u00e9riode courte (min)", "Short period (min)", Kind.NUMBER, 1, null, 1, 60),
	CHAT_PERDIODIC_LAST(ieaia.GENERAL, "Dernier message (min)", "Last message (min)", Kind.NUMBER, 1, null, 1, 60),
	KEY_SHOWOPTIONS(ieaia.KEYS, "Options", "Options", Kind.KEY, Keyboard.getKeyIndex("O"), null),
	KEY_REGISTERPOINT(ieaia.KEYS, "Enregistrer un point", "Register a point", Kind.KEY, Keyboard.getKeyIndex("P"), null),
	KEY_TOGGLETRAVELING(ieaia.KEYS, "Lancer / arr\u00eater le travelling", "Start / stop traveling", Kind.KEY, Keyboard.getKeyIndex("J"), null),
	KEY_VIDEORECORD(ieaia.KEYS, "Enregistrer la vid\u00e9o", "Record video", Kind.KEY, Keyboard.getKeyIndex("F12"), null),
	ROLL_KEYLEFT(ieaia.KEYS, "Roulis \u00e0 gauche", "Roll left", Kind.KEY, Keyboard.getKeyIndex("NUMPAD4"), null),
	ROLL_KEYRIGHT(ieaia.KEYS, "Roulis \u00e0 droite", "Roll right", Kind.KEY, Keyboard.getKeyIndex("NUMPAD6"), null),
	ROLL_KEYCENTER(ieaia.KEYS, "Roulis au centre", "Roll center", Kind.KEY, Keyboard.getKeyIndex("NUMPAD5"), null),
	ROLL_SENSITIVITY(ieaia.KEYS, "Sensibilit\u00e9 du roulis", "Roll sensitivity", Kind.NUMBER, 5, null, 1, 20),
	THIRD_PERSON_MODE(ieaia.THIRD_PERSON, "Mode troisi\u00e8me personne", "Third person mode", Kind.FLAG, false, null),
	THIRD_INDIRECT_VIEW(ieaia.THIRD_PERSON, "Vue indirecte", "Indirect view", Kind.FLAG, false, null),
	THIRD_INDIRECT_RECORD(ieaia.THIRD_PERSON, "Enregistrement indirect", "Indirect record", Kind.FLAG, false, null),
	THIRD_DIVIDER(ieaia.THIRD_PERSON, "Diviseur indirect", "Indirect divider", Kind.NUMBER, 1, null, 1, 10),
	THIRD_SHOW_FRUSTUM(ieaia.THIRD_PERSON, "Afficher le champ de vision", "Show the view frustum", Kind.FLAG, false, null),
	THIRD_SHOW_FRUSTUM_METHOD(ieaia.THIRD_PERSON, "Dessin du champ", "Frustum drawing", Kind.CHOICE, 0, new Choices(new String[] { "Lignes", "Plein" }, new String[] { "Lines", "Filled" })),
	THIRD_KEEP_CHUNKS(ieaia.THIRD_PERSON, "Garder les chunks", "Keep chunks", Kind.FLAG, false, null),
	VIDEO_FPS(ieaia.RECORDER, "Images par seconde", "Frames per second", Kind.NUMBER, 30, null, 1, 60),
	VIDEO_DIVIDER(ieaia.RECORDER, "Diviseur", "Divider", Kind.NUMBER, 1, null, 1, 10),
	VIDEO_CODEC(ieaia.RECORDER, "Codec vid\u00e9o", "Video codec", Kind.CHOICE, 0, new Choices(new String[] { "H264", "FFVHUFF", "FFV1" })),
	VIDEO_EXT(ieaia.RECORDER, "Extension", "Extension", Kind.TEXT, "mp4", null),
	VIDEO_FOLDER(ieaia.RECORDER, "Dossier vid\u00e9o", "Video folder", Kind.FOLDER, "", null),
	SOUND_SOURCE(ieaia.RECORDER, "Source du son", "Sound source", Kind.MICROPHONE, -1, null),
	SOUND_CODEC(ieaia.RECORDER, "Codec audio", "Sound codec", Kind.CHOICE, 0, new Choices(new String[] { "PCM" })),
	RECORDER_OVERLAY(ieaia.RECORDER, "Indicateur d'enregistrement", "Recording overlay", Kind.FLAG, true, null),
	AUTO_STOP_REC(ieaia.RECORDER, "Arr\u00eat auto de l'enregistrement", "Auto stop recording", Kind.FLAG, true, null);

	public enum Kind {
		FLAG, NUMBER, TEXT, KEY, CHOICE, FOLDER, MICROPHONE
	}

	public final ieaia group;
	public final Kind kind;
	public final Object defaultValue;
	public final Choices choices;
	public final int min;
	public final int max;
	public Object value;
	public boolean ioaeo = true;
	private final String french;
	private final String english;

	aeioi(ieaia group, String french, String english, Kind kind, Object defaultValue, Choices choices) {
		this(group, french, english, kind, defaultValue, choices, 0, 0);
	}

	aeioi(ieaia group, String french, String english, Kind kind, Object defaultValue, Choices choices, int min, int max) {
		this.group = group;
		this.french = french;
		this.english = english;
		this.kind = kind;
		this.defaultValue = defaultValue;
		this.value = defaultValue;
		this.choices = choices;
		this.min = min;
		this.max = max;
	}

	public String label() {
		return ioieo.ioaea(french, english);
	}

	public boolean aoeoa() {
		return (Boolean) value;
	}

	public int eoioi() {
		return (Integer) value;
	}

	public String ioaea() {
		return (String) value;
	}

	public int eaeae() {
		return (Integer) value;
	}

	/** True for French. */
	public boolean ieaio() {
		return eoioi() == 0;
	}

	/** The chosen microphone, null for none. */
	public Mixer.Info iaeoe() {
		int index = eoioi();
		return index >= 0 && index < MicrophoneChoice.mixers.size() ? (Mixer.Info) MicrophoneChoice.mixers.get(index) : null;
	}

	/** The chosen folder, or the given one when none is chosen. */
	public File ioaea(File defaultFolder) {
		return "".equals(value) ? defaultFolder : new File((String) value);
	}

	/** Reads the value from its config file text. */
	public void parse(String text) {
		if (kind == Kind.FLAG) {
			value = Boolean.parseBoolean(text);
		} else if (kind == Kind.TEXT || kind == Kind.FOLDER) {
			value = text;
		} else {
			value = Integer.parseInt(text);
		}
	}
}
