package app.config.defaults;

import app.compose.ComposableFunction;

public abstract class DefaultCacheHolder {

    public static final ComposableFunction cachedTitle;

    static {
        // Built once during class initialization and shared by every reader of cachedTitle.
        cachedTitle = new ComposableFunction(TitleContent.INSTANCE, false, 1747956682);
    }
}
