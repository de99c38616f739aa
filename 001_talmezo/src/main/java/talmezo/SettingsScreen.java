package talmezo;

import unnamed.bje;

public class SettingsScreen extends ForwardingPlayerController {

    public SettingsScreen(bje prevScreen) {
        // Hands prevScreen to ForwardingPlayerController; the other two arguments are null.
        super(prevScreen, null, null);
    }
}
