/*
 * Constructs a y0.s_2 from the context, config and set.
 */
package app.camera3;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

import y0.s_2;

public final class CameraFactory {
    public static s_2 createCamera(Context context, Object config, LinkedHashSet linkedHashSet) throws InitializationException {
        try {
            return new s_2(context, config, linkedHashSet);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
