// Stand-in for LWJGL's keyboard: key names and codes, and the key state that the host sets.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/**
 * Key state comes only from the host's setKeyDown calls, with no device polling; isKeyDown needs
 * no Keyboard.create(), which LWJGL requires, throwing IllegalStateException otherwise.
 */
public class Keyboard {
	private static final String[] NAMES = new String[256];
	private static final Set<Integer> down = new HashSet<Integer>();

	static {
		String[] row = { "ESCAPE", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "MINUS", "EQUALS", "BACK", "TAB", "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P",
				"LBRACKET", "RBRACKET", "RETURN", "LCONTROL", "A", "S", "D", "F", "G", "H", "J", "K", "L", "SEMICOLON", "APOSTROPHE", "GRAVE", "LSHIFT", "BACKSLASH", "Z",
				"X", "C", "V", "B", "N", "M", "COMMA", "PERIOD", "SLASH", "RSHIFT", "MULTIPLY", "LMENU", "SPACE", "CAPITAL", "F1", "F2", "F3", "F4", "F5", "F6", "F7",
				"F8", "F9", "F10", "NUMLOCK", "SCROLL", "NUMPAD7", "NUMPAD8", "NUMPAD9", "SUBTRACT", "NUMPAD4", "NUMPAD5", "NUMPAD6", "ADD", "NUMPAD1", "NUMPAD2",
				"NUMPAD3", "NUMPAD0", "DECIMAL" };
		System.arraycopy(row, 0, NAMES, 1, row.length);
		NAMES[0] = "NONE";
		NAMES[87] = "F11";
		NAMES[88] = "F12";
		NAMES[199] = "HOME";
		NAMES[200] = "UP";
		NAMES[201] = "PRIOR";
		NAMES[203] = "LEFT";
		NAMES[205] = "RIGHT";
		NAMES[207] = "END";
		NAMES[208] = "DOWN";
		NAMES[209] = "NEXT";
		NAMES[210] = "INSERT";
		NAMES[211] = "DELETE";
	}

	public static String getKeyName(int key) {
		return key >= 0 && key < NAMES.length ? NAMES[key] : null;
	}

	/** The code of a key name, 0 (no key) when unknown. */
	public static int getKeyIndex(String name) {
		for (int i = 0; i < NAMES.length; i++) {
			if (name.equals(NAMES[i])) return i;
		}
		return 0;
	}

	public static boolean isKeyDown(int key) {
		return down.contains(key);
	}

	/** The host presses or releases a key. */
	public static void setKeyDown(int key, boolean isDown) {
		if (isDown) down.add(key);
		else down.remove(key);
	}
}
