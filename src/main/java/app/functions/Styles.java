package app.functions;

import app.compose.CompositionLocalKey;

/**
 * Composition local whose default value comes from NullSupplier's shared instance.
 */
public abstract class Styles {
    public static final CompositionLocalKey attrSet = new CompositionLocalKey(NullSupplier.INSTANCE);
}
