/*
 * Supplies a shared instance, created once when the class loads, of a dimension that carries no
 * pixel count; toString prints a fixed label.
 */
package app.size;

import app.ui.util.UiHelpersKt;

public final class UndefinedDimension extends UiHelpersKt {

    public static final UndefinedDimension undefined;

    static {
        UndefinedDimension undefinedDimension = new UndefinedDimension();
        undefined = undefinedDimension;
    }

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
