/*
 * Extends BaseMod, reporting a fixed version string and doing no work when loaded.
 */
import unnamed.BaseMod;

public class mod_CameraStudio_VideoRecorder extends BaseMod {

    @Override
    public String getVersion() {
        return "V1.0";
    }

    @Override
    public void load() {
        /**
         * Do nothing
         */
    }

}
