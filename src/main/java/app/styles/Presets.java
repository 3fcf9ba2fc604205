/*
 * Defines two static composition locals whose defaults come from DefaultValueFactory built with 8
 * and 9.
 */
package app.styles;

import app.model.serial.DefaultValueFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Presets {

    /**
     * As a static local, providing a new value recomposes the whole provided content and does not
     * track individual readers.
     */
    public static final ProvidableCompositionLocal SMALL_STYLE = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(8));

    public static final ProvidableCompositionLocal LARGE_STYLE = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(9));
}
