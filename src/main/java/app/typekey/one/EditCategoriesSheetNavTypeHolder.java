/*
 * Builds, at class load, the one ParcelableNavType shared for EditCategoriesSheetArgs, wrapping
 * that class in an AppBridge.
 */
package app.typekey.one;

import app.bridge.AppBridge;
import app.parcelable.EditCategoriesSheetArgs;
import navargs.ParcelableNavType;

public abstract class EditCategoriesSheetNavTypeHolder {

    public static final ParcelableNavType navType;

    static {
        navType = new ParcelableNavType(new AppBridge(EditCategoriesSheetArgs.class), 3);
    }
}
