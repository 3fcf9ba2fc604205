/*
 * Builds int tables that map enum ordinals to switch case numbers for PermissionStatus and
 * ImageSource, once, in the static initializer.
 */
package app.gallery.flow;

import app.image.model.ImageSource;

import app.permissions.PermissionStatus;

// Switch lookup tables; only the PermissionStatus table is kept in a field.
public abstract class PermissionStateMap {
    /**
     * Indexed by ordinal; it holds case numbers 1 to 3.
     */
    public static final int[] $SwitchMap$permission$PermissionStatus;

    static {
        int[] statusTable = new int[PermissionStatus.values().length];
        // Each entry has its own try block catching NoSuchFieldError, so a failure on one entry
        // does not stop the ones after it.
        try {
            // Case numbers are one-based: ordinal 0 maps to case 1 and ordinal 2 to case 3, and a
            // slot left unset stays 0, which matches no case.
            statusTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PermissionStatus status = PermissionStatus.GRANTED;
            statusTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PermissionStatus status = PermissionStatus.GRANTED;
            statusTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$permission$PermissionStatus = statusTable;
        // The ImageSource table follows the same scheme, with case numbers 1 to 4 for ordinals 0
        // to 3.
        int[] sourceTable = new int[ImageSource.values().length];
        try {
            sourceTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ImageSource source = ImageSource.GALLERY;
            sourceTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ImageSource source = ImageSource.GALLERY;
            sourceTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ImageSource source = ImageSource.GALLERY;
            sourceTable[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
