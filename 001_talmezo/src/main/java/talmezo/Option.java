/*
 * Each constant carries its tab group, two labels picked by the language setting, a kind that
 * decides how value is typed and parsed, a default, optional choice labels and, for numbers, a min
 * and max. value starts at the default and is replaced as Config reads lines. The typed getters
 * cast value, so each getter must match the option's kind.
 */
package talmezo;

import java.io.File;

import javax.sound.sampled.Mixer;

import org.lwjgl.input.Keyboard;

/**
 * The options: a label in two languages, a kind, a default and the value read from the config file.
 * editable tells whether the options screen may change it.
 */
public enum Option {
	/**
	 * LANG's value is an index into its choices, 0 for French and 1 for English; isFrench reads
	 * it.
	 */
	LANG(OptionGroup.GENERAL, "Langue", "Language", Kind.CHOICE, 1, new Choices(new String[] { "Fran\u00e7ais", "English" })),
	DISABLE_MOUSE(OptionGroup.GENERAL, "Souris bloqu\u00e9e en travelling", "Mouse locked while traveling", Kind.FLAG, true, null),
	AUTO_SPLINE(OptionGroup.GENERAL, "Spline automatique", "Automatic spline", Kind.FLAG, false, null),
	AUTO_ELASTICTIME(OptionGroup.GENERAL, "Cam et Elastic-time li\u00e9es", "Cam and Elastic-time bound", Kind.FLAG, false, null),
	SHOW_FPS(OptionGroup.GENERAL, "Afficher les fps", "Show fps", Kind.FLAG, false, null),
	SHOW_TIMELEFT(OptionGroup.GENERAL, "Afficher le temps restant", "Show remaining time", Kind.FLAG, false, null),
	CHAT_MESSAGE(OptionGroup.GENERAL, "Messages dans le chat", "Chat messages", Kind.FLAG, true, null),
	CHAT_PERDIODIC_MESSAGE(OptionGroup.GENERAL, "Messages p\u00e9riodiques", "Periodic messages", Kind.FLAG, false, null),
	/**
	 * NUMBER options give min and max as the last two arguments, here 1 to 60; the six-argument
	 * constructor sets both to 0.
	 */
	CHAT_PERDIODIC_LONG(OptionGroup.GENERAL, "P\u00e9riode longue (min)", "Long period (min)", Kind.NUMBER, 5, null, 1, 60),
	CHAT_PERDIODIC_SHORT(OptionGroup.GENERAL, "P\u00e9riode courte (min)", "Short period (min)", Kind.NUMBER, 1, null, 1, 60),
	CHAT_PERDIODIC_LAST(OptionGroup.GENERAL, "Dernier message (min)", "Last message (min)", Kind.NUMBER, 1, null, 1, 60),
	/**
	 * Key defaults are LWJGL key indexes, looked up by key name when the enum is initialised.
	 */
	KEY_SHOWOPTIONS(OptionGroup.KEYS, "Options", "Options", Kind.KEY, Keyboard.getKeyIndex("O"), null),
	KEY_REGISTERPOINT(OptionGroup.KEYS, "Enregistrer un point", "Register a point", Kind.KEY, Keyboard.getKeyIndex("P"), null),
	KEY_TOGGLETRAVELING(OptionGroup.KEYS, "Lancer / arr\u00eater le travelling", "Start / stop traveling", Kind.KEY, Keyboard.getKeyIndex("J"), null),
	KEY_VIDEORECORD(OptionGroup.KEYS, "Enregistrer la vid\u00e9o", "Record video", Kind.KEY, Keyboard.getKeyIndex("F12"), null),
	ROLL_KEYLEFT(OptionGroup.KEYS, "Roulis \u00e0 gauche", "Roll left", Kind.KEY, Keyboard.getKeyIndex("NUMPAD4"), null),
	ROLL_KEYRIGHT(OptionGroup.KEYS, "Roulis \u00e0 droite", "Roll right", Kind.KEY, Keyboard.getKeyIndex("NUMPAD6"), null),
	ROLL_KEYCENTER(OptionGroup.KEYS, "Roulis au centre", "Roll center", Kind.KEY, Keyboard.getKeyIndex("NUMPAD5"), null),
	ROLL_SENSITIVITY(OptionGroup.KEYS, "Sensibilit\u00e9 du roulis", "Roll sensitivity", Kind.NUMBER, 5, null, 1, 20),
	THIRD_PERSON_MODE(OptionGroup.THIRD_PERSON, "Mode troisi\u00e8me personne", "Third person mode", Kind.FLAG, false, null),
	THIRD_INDIRECT_VIEW(OptionGroup.THIRD_PERSON, "Vue indirecte", "Indirect view", Kind.FLAG, false, null),
	THIRD_INDIRECT_RECORD(OptionGroup.THIRD_PERSON, "Enregistrement indirect", "Indirect record", Kind.FLAG, false, null),
	THIRD_DIVIDER(OptionGroup.THIRD_PERSON, "Diviseur indirect", "Indirect divider", Kind.NUMBER, 1, null, 1, 10),
	THIRD_SHOW_FRUSTUM(OptionGroup.THIRD_PERSON, "Afficher le champ de vision", "Show the view frustum", Kind.FLAG, false, null),
	THIRD_SHOW_FRUSTUM_METHOD(OptionGroup.THIRD_PERSON, "Dessin du champ", "Frustum drawing", Kind.CHOICE, 0, new Choices(new String[] { "Lignes", "Plein" }, new String[] { "Lines", "Filled" })),
	THIRD_KEEP_CHUNKS(OptionGroup.THIRD_PERSON, "Garder les chunks", "Keep chunks", Kind.FLAG, false, null),
	VIDEO_FPS(OptionGroup.RECORDER, "Images par seconde", "Frames per second", Kind.NUMBER, 30, null, 1, 60),
	VIDEO_DIVIDER(OptionGroup.RECORDER, "Diviseur", "Divider", Kind.NUMBER, 1, null, 1, 10),
	VIDEO_CODEC(OptionGroup.RECORDER, "Codec vid\u00e9o", "Video codec", Kind.CHOICE, 0, new Choices(new String[] { "H264", "FFVHUFF", "FFV1" })),
	VIDEO_EXT(OptionGroup.RECORDER, "Extension", "Extension", Kind.TEXT, "mp4", null),
	/**
	 * An empty text means no folder was chosen, and folder then returns the caller's default.
	 */
	VIDEO_FOLDER(OptionGroup.RECORDER, "Dossier vid\u00e9o", "Video folder", Kind.FOLDER, "", null),
	/**
	 * -1 means no microphone, since microphone returns null for any index outside the mixer list.
	 */
	SOUND_SOURCE(OptionGroup.RECORDER, "Source du son", "Sound source", Kind.MICROPHONE, -1, null),
	SOUND_CODEC(OptionGroup.RECORDER, "Codec audio", "Sound codec", Kind.CHOICE, 0, new Choices(new String[] { "PCM" })),
	RECORDER_OVERLAY(OptionGroup.RECORDER, "Indicateur d'enregistrement", "Recording overlay", Kind.FLAG, true, null),
	AUTO_STOP_REC(OptionGroup.RECORDER, "Arr\u00eat auto de l'enregistrement", "Auto stop recording", Kind.FLAG, true, null);

	public enum Kind {
		FLAG, NUMBER, TEXT, KEY, CHOICE, FOLDER, MICROPHONE
	}

	public final OptionGroup group;
	public final Kind kind;
	public final Object defaultValue;
	/**
	 * Set only for CHOICE options; null for every other kind.
	 */
	public final Choices choices;
	public final int min;
	public final int max;
	/**
	 * Enum constants are single instances, so this value is shared by the whole program; Config
	 * resets it to the default before loading.
	 */
	public Object value;
	public boolean editable = true;
	private final String french;
	private final String english;

	Option(OptionGroup group, String french, String english, Kind kind, Object defaultValue, Choices choices) {
		this(group, french, english, kind, defaultValue, choices, 0, 0);
	}

	Option(OptionGroup group, String french, String english, Kind kind, Object defaultValue, Choices choices, int min, int max) {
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
		return Localized.choose(french, english);
	}

	/**
	 * The cast assumes the value matches the kind, so calling flag on a NUMBER option throws
	 * ClassCastException.
	 */
	public boolean flag() {
		return (Boolean) value;
	}

	public int number() {
		return (Integer) value;
	}

	public String text() {
		return (String) value;
	}

	/**
	 * Key codes are stored as integers, just like numbers, and parsed the same way.
	 */
	public int keyCode() {
		return (Integer) value;
	}

	/** True for French. */
	public boolean isFrench() {
		// 0 is the index of the French label in LANG's choices; on an option whose value is not an
		// Integer, the cast throws.
		return number() == 0;
	}

	/** The chosen microphone, null for none. */
	public Mixer.Info microphone() {
		int index = number();
		// The index is checked against the current mixer list, so an index saved when more devices
		// existed gives null instead of throwing.
		return index >= 0 && index < MicrophoneChoice.mixers.size() ? (Mixer.Info) MicrophoneChoice.mixers.get(index) : null;
	}

	/** The chosen folder, or the given one when none is chosen. */
	public File folder(File defaultFolder) {
		return "".equals(value) ? defaultFolder : new File((String) value);
	}

	/** Reads the value from its config file text. */
	public void parse(String text) {
		// FLAG accepts any text, and anything but true, ignoring case, becomes false; TEXT and
		// FOLDER keep the text as it is.
		if (kind == Kind.FLAG) {
			value = Boolean.parseBoolean(text);
		} else if (kind == Kind.TEXT || kind == Kind.FOLDER) {
			value = text;
		} else {
			// NUMBER, KEY, CHOICE and MICROPHONE all parse as int; a bad number throws
			// NumberFormatException, which Config catches as an IllegalArgumentException before
			// skipping the line.
			value = Integer.parseInt(text);
		}
	}
}
