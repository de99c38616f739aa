/*
 * Shows the options of one group as rows, with a slider for a number, ON/OFF for a flag, the key's
 * name for a key, and a name for a choice or microphone. A row of tabs at the top switches the
 * group. A click changes a value, and typing feeds the key or text option being edited. Each
 * change goes through apply, which saves the file and reloads the settings. The rows and sliders
 * lists run in parallel and share the row index r, which both drawing and hit-testing use.
 */
package talmezo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.bcb;
import unnamed.bdw;

/**
 * The options screen: a tab per group, a row per option of the chosen group. Every change is
 * saved and applied at once, so the screen may be left any way.
 */
public class OptionsScreen extends bdw {
	/**
	 * TOP is the y of the first row and ROW the row pitch. CONTROL is the width of the clickable
	 * column that starts 20 px right of centre, and SLIDER is the drawn slider width.
	 */
	private static final int TOP = 36, ROW = 16, CONTROL = 150, SLIDER = 100;

	public bdw previous;
	private OptionGroup group = OptionGroup.GENERAL;
	// the key or text option taking the next keys
	private Option editing;
	/**
	 * Filled in Option.values() order for the shown group only; sliders gets one entry per row,
	 * even for rows that are not numbers, so both lists can be read with the same r.
	 */
	private final List<Option> rows = new ArrayList<Option>();
	private final List<SliderWidget> sliders = new ArrayList<SliderWidget>();
	private SimpleButton done;

	public OptionsScreen(bdw previous) {
		this.previous = previous;
	}

	@Override
	public void initGui() {
		// Tabs are laid left to right from 200 px left of centre, each one 4 px after the end of
		// the one before.
		int x = width / 2 - 200;
		for (OptionGroup owner : OptionGroup.values()) {
			ToggleButton tab = new ToggleButton(owner);
			tab.setWidth(tab.getPreferredWidth());
			tab.setSelected(owner == group);
			tab.h = x;
			tab.i = 8;
			x += tab.f + 4;
			buttonList.add(tab);
		}
		done = new SimpleButton(0, width / 2 - 50, height - 24, 100, 20, Localized.choose("Termin\u00e9", "Done"));
		buttonList.add(done);
		// Cleared first so that building the rows again for another group leaves none of the old
		// rows behind.
		rows.clear();
		sliders.clear();
		for (Option option : Option.values()) {
			if (option.group == group) {
				rows.add(option);
				SliderWidget slider = new SliderWidget(1, 2, 5, 3);
				slider.setColors(0xFFA0A0A0, 0xFFFFFFFF);
				sliders.add(slider);
			}
		}
	}

	/**
	 * When true, drawScreen shows the error notice instead of the rows, and mouseClicked ignores
	 * clicks on rows.
	 */
	private boolean notice() {
		return group == OptionGroup.RECORDER && !CameraStudio.videoRecorderReady;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		a(0, 0, width, height, 0xA0000000);
		super.drawScreen(mouseX, mouseY, partialTicks);
		if (notice()) {
			CameraStudio.errorNotice.draw(mc.l, width / 2, TOP);
			return;
		}
		for (int r = 0; r < rows.size(); r++) {
			Option option = rows.get(r);
			// Row r sits at TOP + r * ROW, so r = 2 gives y = 68; rows that can't be edited are
			// drawn grey.
			int y = TOP + r * ROW, x = width / 2 + 20, color = option.editable ? 0xFFFFFF : 0x707070;
			mc.l.b(option.label(), width / 2 - 200, y, color);
			String text = String.valueOf(option.value);
			if (option.kind == Option.Kind.NUMBER) {
				// The knob fraction is (value - min) / (max - min), so min 0, max 10 and value 5
				// draw the knob at 0.5; the value text is then drawn past the slider.
				sliders.get(r).draw(x, y + 3, SLIDER, (double) (option.number() - option.min) / (option.max - option.min), mouseX, mouseY, option.editable);
				x += SLIDER + 4;
			} else if (option.kind == Option.Kind.FLAG) {
				text = option.flag() ? "ON" : "OFF";
			} else if (option.kind == Option.Kind.KEY) {
				text = option == editing ? "> ? <" : Keyboard.getKeyName(option.keyCode());
			} else if (option.kind == Option.Kind.CHOICE || option.kind == Option.Kind.MICROPHONE) {
				Choice choice = choice(option);
				int index = choice.indexOf(option.value);
				text = choice.names[index];
				color = option.editable ? choice.colorOf(choice.values[index]) : color;
			} else if (option == editing) {
				text += "_";
			}
			mc.l.b(text, x, y, color);
		}
	}

	/**
	 * A MICROPHONE option gets a MicrophoneChoice; any other option gets its choices' names with
	 * the values 0..n-1, so the option stores the chosen index.
	 */
	private static Choice choice(Option option) {
		if (option.kind == Option.Kind.MICROPHONE) {
			return new MicrophoneChoice();
		}
		String[] names = option.choices.getValues();
		Integer[] values = new Integer[names.length];
		for (int i = 0; i < names.length; i++) {
			values[i] = i;
		}
		return new Choice(names, values);
	}

	@Override
	public void actionPerformed(bcb button) {
		// Any button other than done is taken to be a group tab.
		if (button == done) {
			apply();
			mc.a(previous);
		} else {
			group = ((ToggleButton) button).getOwner();
			editing = null;
			a(mc, width, height);
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		// floorDiv makes row r take mouse y from TOP + r * ROW - 4 to 11 px below the row's top;
		// mouseY 50 gives floorDiv(18, 16) = 1. A click at y 30 gives -1 and is rejected, where
		// plain division would round it up to row 0.
		int r = Math.floorDiv(mouseY - TOP + 4, ROW), x = width / 2 + 20;
		if (mouseButton != 0 || notice() || r < 0 || r >= rows.size() || mouseX < x || mouseX >= x + CONTROL || !rows.get(r).editable) {
			return;
		}
		Option option = rows.get(r);
		if (option.kind == Option.Kind.NUMBER) {
			SliderWidget slider = sliders.get(r);
			Alignment at = slider.hitTest(x, TOP + r * ROW + 3, SLIDER, mouseX, mouseY);
			if (at == Alignment.OUT) {
				return;
			}
			// LEFT and RIGHT step the value by one, and a click on the bar maps its position to a
			// value: min 0, max 10 and fraction 0.34 give 0 + round(3.4) = 3; the next line clamps
			// it into [min, max].
			int value = at == Alignment.LEFT ? option.number() - 1 : at == Alignment.RIGHT ? option.number() + 1
					: option.min + (int) Math.round(slider.positionFraction(mouseX) * (option.max - option.min));
			option.value = Math.max(option.min, Math.min(option.max, value));
		} else if (option.kind == Option.Kind.FLAG) {
			option.value = !option.flag();
		} else if (option.kind == Option.Kind.CHOICE || option.kind == Option.Kind.MICROPHONE) {
			Choice choice = choice(option);
			// Moves to the next value and wraps after the last, so with 3 values index 2 goes to
			// 0.
			option.value = choice.values[(choice.indexOf(option.value) + 1) % choice.values.length];
		} else {
			// Key and text options only start editing here; apply waits for keyTyped.
			editing = option;
			return;
		}
		apply();
	}

	/** A key option takes the key; a text takes characters until Return or Escape. */
	@Override
	public void keyTyped(char character, int key) {
		if (editing == null) {
			super.keyTyped(character, key);
			return;
		}
		String text = String.valueOf(editing.value);
		// A key option takes any key as its code, Return and Escape included, and editing ends.
		if (editing.kind == Option.Kind.KEY) {
			editing.value = key;
			editing = null;
		} else if (key == 28 || key == 1) { // Return, Escape
			editing = null;
		} else if (key == 14) { // Backspace
			// Backspace drops the last character; an empty text stays empty.
			editing.value = text.substring(0, Math.max(0, text.length() - 1));
		} else if (character >= ' ') {
			editing.value = text + character;
		}
		apply();
	}

	/** Saves the options and puts them in force. */
	private void apply() {
		// A failed save is only logged; the settings are still reloaded from the options in
		// memory.
		try {
			Config.save(new File(CameraStudio.configDir, CameraStudio.CONFIG_FILE));
		} catch (IOException e) {
			Log.severe("Unable to save the options", e);
		}
		CameraStudio.loadSettings();
		a(mc, width, height);
	}
}
