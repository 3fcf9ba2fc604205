/*
 * Builds, at class load, the one shared ParcelableNavType for CameraData, wrapped in an AppBridge.
 */
package app.typekey.two;

import app.bridge.AppBridge;
import app.camera.CameraData;
import navargs.ParcelableNavType;

public abstract class CameraDataNavTypeHolder {

    public static final ParcelableNavType navType;

    static {
        navType = new ParcelableNavType(new AppBridge(CameraData.class), 6);
    }
}
