package talmezo;

import unnamed.bje;

public class SettingsScreen extends ForwardingWorld {

    public SettingsScreen(bje prevScreen) {
        // Hands prevScreen to ForwardingWorld; the other two arguments are null.
        super(prevScreen, null, null);
    }
}
