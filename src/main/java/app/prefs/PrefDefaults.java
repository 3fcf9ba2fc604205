package app.prefs;

import app.compose.ComposableFunction;

/**
 * Single shared ComposableFunction built once at class load.
 */
public abstract class PrefDefaults {

    public static final ComposableFunction defaultOptions;

    static {
        AsyncImageContent asyncImageContent = AsyncImageContent.INSTANCE;
        defaultOptions = new ComposableFunction(asyncImageContent, false, 899327299);
    }
}
