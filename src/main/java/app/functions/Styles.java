/*
 * Declares a static composition local whose default, used wherever no value is provided, comes
 * from NullSupplier.INSTANCE.
 */
package app.functions;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Styles {
    public static final ProvidableCompositionLocal attrSet = CompositionLocalKt.staticCompositionLocalOf(NullSupplier.INSTANCE);
}
