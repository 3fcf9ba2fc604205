/*
 * Builds, at class load, the one ParcelableNavType shared for DeleteCategoriesAlertArgs, wrapping
 * that class in an AppBridge.
 */
package app.typekey.one;

import app.bridge.AppBridge;
import categories.DeleteCategoriesAlertArgs;
import navargs.ParcelableNavType;

public abstract class DeleteCategoriesAlertNavTypeHolder {

    public static final ParcelableNavType navType;

    static {
        navType = new ParcelableNavType(new AppBridge(DeleteCategoriesAlertArgs.class), 2);
    }
}
