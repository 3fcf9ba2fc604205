/*
 * Builds, at class load, the one ParcelableNavType shared for CameraPreviewImageTask, wrapping
 * that class in an AppBridge.
 */
package app.typekey.two;

import app.bridge.AppBridge;
import app.camera.CameraPreviewImageTask;
import navargs.ParcelableNavType;

public abstract
class CameraPreviewImageTaskNavTypeHolder {

    public static final ParcelableNavType navType;

    static {
        navType = new ParcelableNavType(new AppBridge(CameraPreviewImageTask.class), 7);
    }
}
