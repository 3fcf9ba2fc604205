// ImageCaptureConfig's flash-mode option under its obfuscated name b.
package E;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;

public final class O_2 {
    /** ImageCaptureConfig.OPTION_FLASH_MODE */
    public static final Config.Option<Integer> b = ImageCaptureConfig.OPTION_FLASH_MODE;

    private O_2() {
    }
}
