package app.account;

import runtime.lambda.ComposableFunction;

/**
 * Built once when the class loads, and every use shares the same two wrappers.
 */
public abstract class ButtonSingletons {
    public static final ComposableFunction primaryButtonStyle = new ComposableFunction(SettingsItemLambda.spacerItem, false, 104525776);
    public static final ComposableFunction secondaryButtonStyle = new ComposableFunction(SettingsItemLambda.spacerItemAlt, false, -1739109934);
}
