// CameraSelector's default selectors under their obfuscated names: b the back camera, c the front camera.
package C;

import androidx.camera.core.CameraSelector;

public final class o_2 {
    /** CameraSelector.DEFAULT_BACK_CAMERA */
    public static final CameraSelector b = CameraSelector.DEFAULT_BACK_CAMERA;
    /** CameraSelector.DEFAULT_FRONT_CAMERA */
    public static final CameraSelector c = CameraSelector.DEFAULT_FRONT_CAMERA;

    private o_2() {
    }
}
