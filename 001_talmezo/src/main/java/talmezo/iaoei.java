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
public class iaoei extends bdw {
	private static final int TOP = 36, ROW = 16, CONTROL = 150, SLIDER = 100;

	public bdw eoioi;
	private ieaia group = ieaia.GENERAL;
	// the key or text option taking the next keys
	private aeioi editing;
	private final List<aeioi> rows = new ArrayList<aeioi>();
	private final List<SliderWidget> sliders = new ArrayList<SliderWidget>();
	private SimpleButton done;

	public iaoei(bdw previous) {
		this.eoioi = previous;
	}

	@Override
	public void initGui() {
		int x = width / 2 - 200;
		for (ieaia owner : ieaia.values()) {
			ToggleButton tab = new ToggleButton(owner);
			tab.ioaea(tab.aieoe());
			tab.ioaea(owner == group);
			tab.h = x;
			tab.i = 8;
			x += tab.f + 4;
			buttonList.add(tab);
		}
		done = new SimpleButton(0, width / 2 - 50, height - 24, 100, 20, ioieo.ioaea("Termin\u00e9", "Done"));
		buttonList.add(done);
		rows.clear();
		sliders.clear();
		for (aeioi option : aeioi.values()) {
			if (option.group == group) {
				rows.add(option);
				SliderWidget slider = new SliderWidget(1, 2, 5, 3);
				slider.setColors(0xFFA0A0A0, 0xFFFFFFFF);
				sliders.add(slider);
			}
		}
	}

	private boolean notice() {
		return group == ieaia.RECORDER && !CameraStudio.videoRecorderReady;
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
			aeioi option = rows.get(r);
			int y = TOP + r * ROW, x = width / 2 + 20, color = option.ioaeo ? 0xFFFFFF : 0x707070;
			mc.l.b(option.label(), width / 2 - 200, y, color);
			String text = String.valueOf(option.value);
			if (option.kind == aeioi.Kind.NUMBER) {
				sliders.get(r).draw(x, y + 3, SLIDER, (double) (option.eoioi() - option.min) / (option.max - option.min), mouseX, mouseY, option.ioaeo);
				x += SLIDER + 4;
			} else if (option.kind == aeioi.Kind.FLAG) {
				text = option.aoeoa() ? "ON" : "OFF";
			} else if (option.kind == aeioi.Kind.KEY) {
				text = option == editing ? "> ? <" : Keyboard.getKeyName(option.eaeae());
			} else if (option.kind == aeioi.Kind.CHOICE || option.kind == aeioi.Kind.MICROPHONE) {
				oiaie choice = choice(option);
				int index = choice.indexOf(option.value);
				text = choice.names[index];
				color = option.ioaeo ? choice.aieoe(choice.values[index]) : color;
			} else if (option == editing) {
				text += "_";
			}
			mc.l.b(text, x, y, color);
		}
	}

	private static oiaie choice(aeioi option) {
		if (option.kind == aeioi.Kind.MICROPHONE) {
			return new MicrophoneChoice();
		}
		String[] names = option.choices.getValues();
		Integer[] values = new Integer[names.length];
		for (int i = 0; i < names.length; i++) {
			values[i] = i;
		}
		return new oiaie(names, values);
	}

	@Override
	public void actionPerformed(bcb button) {
		if (button == done) {
			apply();
			mc.a(eoioi);
		} else {
			group = ((ToggleButton) button).getOwner();
			editing = null;
			a(mc, width, height);
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		int r = Math.floorDiv(mouseY - TOP + 4, ROW), x = width / 2 + 20;
		if (mouseButton != 0 || notice() || r < 0 || r >= rows.size() || mouseX < x || mouseX >= x + CONTROL || !rows.get(r).ioaeo) {
			return;
		}
		aeioi option = rows.get(r);
		if (option.kind == aeioi.Kind.NUMBER) {
			SliderWidget slider = sliders.get(r);
			Alignment at = slider.hitTest(x, TOP + r * ROW + 3, SLIDER, mouseX, mouseY);
			if (at == Alignment.OUT) {
				return;
			}
			int value = at == Alignment.LEFT ? option.eoioi() - 1 : at == Alignment.RIGHT ? option.eoioi() + 1
					: option.min + (int) Math.round(slider.positionFraction(mouseX) * (option.max - option.min));
			option.value = Math.max(option.min, Math.min(option.max, value));
		} else if (option.kind == aeioi.Kind.FLAG) {
			option.value = !option.aoeoa();
		} else if (option.kind == aeioi.Kind.CHOICE || option.kind == aeioi.Kind.MICROPHONE) {
			oiaie choice = choice(option);
			option.value = choice.values[(choice.indexOf(option.value) + 1) % choice.values.length];
		} else {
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
		if (editing.kind == aeioi.Kind.KEY) {
			editing.value = key;
			editing = null;
		} else if (key == 28 || key == 1) { // Return, Escape
			editing = null;
		} else if (key == 14) { // Backspace
			editing.value = text.substring(0, Math.max(0, text.length() - 1));
		} else if (character >= ' ') {
			editing.value = text + character;
		}
		apply();
	}

	/** Saves the options and puts them in force. */
	private void apply() {
		try {
			eoeio.save(new File(CameraStudio.configDir, CameraStudio.CONFIG_FILE));
		} catch (IOException e) {
			eieio.eaeae("Unable to save the options", e);
		}
		CameraStudio.loadSettings();
		a(mc, width, height);
	}
}
