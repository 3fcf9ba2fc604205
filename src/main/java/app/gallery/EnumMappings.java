/*
 * Builds a table from ImageSourceType ordinal to switch case number, filled once in the static
 * initializer. Each write sits in its own try block, so a NoSuchFieldError leaves that slot at 0
 * and class loading goes on.
 */
package app.gallery;

import app.image.model.ImageSourceType;
import picker.PickerMode;

// Ordinal lookup tables for switches over enums.
public abstract class EnumMappings {
    public static final int[] $SwitchMap$app$image$model$ImageSourceType;

    static {
        int[] sourceTypes = new int[ImageSourceType.values().length];
        try {
            // Example: slot 0 holds case 1, so ordinal 0 maps to the first case, and slot 2
            // holding 3 maps ordinal 2 to the third.
            sourceTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ImageSourceType source = ImageSourceType.GALLERY;
            sourceTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ImageSourceType source = ImageSourceType.GALLERY;
            sourceTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ImageSourceType source = ImageSourceType.GALLERY;
            sourceTypes[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] modes = new int[PickerMode.values().length];
        try {
            modes[1] = 1;
        } catch (NoSuchFieldError e) {}
        // The published table is the one sized by the ImageSourceType values.
        $SwitchMap$app$image$model$ImageSourceType = sourceTypes;
    }
}
