// OptionsBundle.from under its obfuscated name j.
package E;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

public final class e0_2 {
    private e0_2() {
    }

    /** OptionsBundle.from(config) */
    public static OptionsBundle j(Config config) {
        return OptionsBundle.from(config);
    }
}
