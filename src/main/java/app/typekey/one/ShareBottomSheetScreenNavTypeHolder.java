/*
 * Builds, at class load, the one ParcelableNavType shared for ShareBottomSheetScreenArgs, wrapping
 * that class in an AppBridge.
 */
package app.typekey.one;

import app.bridge.AppBridge;
import app.parcelable.ShareBottomSheetScreenArgs;
import navargs.ParcelableNavType;

public abstract class ShareBottomSheetScreenNavTypeHolder {

    public static final ParcelableNavType navType;

    static {
        navType = new ParcelableNavType(new AppBridge(ShareBottomSheetScreenArgs.class), 5);
    }
}
