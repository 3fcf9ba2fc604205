// ImageOutputConfig's statics under their obfuscated names: r the target-resolution option, s(config) validateConfig.
package E;

import android.util.Size;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

public final class Q_2 {
    /** ImageOutputConfig.OPTION_TARGET_RESOLUTION */
    public static final Config.Option<Size> r = ImageOutputConfig.OPTION_TARGET_RESOLUTION;

    private Q_2() {
    }

    /** ImageOutputConfig.validateConfig(config) */
    public static void s(ImageOutputConfig config) {
        ImageOutputConfig.validateConfig(config);
    }
}
