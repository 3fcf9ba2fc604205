package app.prefs;

import app.compose.ComposableFunction;

/**
 * Two shared ComposableFunctions, one per ItemFullSpanContent value, built once at class load.
 */
public abstract class PrefOptions {
    public static final ComposableFunction firstOptions;
    public static final ComposableFunction secondOptions;

    static {
        ItemFullSpanContent itemFullSpanContent = ItemFullSpanContent.FIRST;
        firstOptions = new ComposableFunction(itemFullSpanContent, false, 302573352);
        ItemFullSpanContent itemFullSpanContent_1 = ItemFullSpanContent.SECOND;
        secondOptions = new ComposableFunction(itemFullSpanContent_1, false, -165931552);
    }
}
