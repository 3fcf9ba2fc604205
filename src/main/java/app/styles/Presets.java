package app.styles;

import app.model.serial.DefaultValueFactory;

import app.compose.locals.CompositionLocalKey;

public abstract class Presets {

    /**
     * Keys for composition locals. Each default comes from its own DefaultValueFactory.
     */
    public static final CompositionLocalKey SMALL_STYLE = new CompositionLocalKey(new DefaultValueFactory(8));

    public static final CompositionLocalKey LARGE_STYLE = new CompositionLocalKey(new DefaultValueFactory(9));
}
