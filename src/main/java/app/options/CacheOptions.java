package app.options;

import app.compose.ComposableFunction;

/**
 * Holds one ComposableFunction built at class load and shared by every caller.
 */
public abstract class CacheOptions {

    public static final ComposableFunction defaultConfig;

    static {
        AnimatedVisibilityBlock animatedVisibilityBlock = AnimatedVisibilityBlock.INSTANCE;
        defaultConfig = new ComposableFunction(animatedVisibilityBlock, false, 1436968409);
    }
}
