package talmezo;

import unnamed.bje;

public class SettingsScreen extends ForwardingWorld {

    public SettingsScreen(bje prevScreen) {
        // Hands prevScreen to ieoea; the other two arguments are null.
        super(prevScreen, null, null);
    }
}
