package app.gallery;

import compose.lambda.ComposableFunction;

public abstract class ThemeDefaults {
    public static final ComposableFunction defaultConfig;

    static {
        // A single shared composable lambda wrapping SpacerItem, created once when the class
        // loads.
        defaultConfig = new ComposableFunction(SpacerItem.INSTANCE, false, 291267847);
    }
}
