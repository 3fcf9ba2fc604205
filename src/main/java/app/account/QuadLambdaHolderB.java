package app.account;

import runtime.lambda.ComposableFunction;

/**
 * Shared wrappers built once at class load. styleG reuses ComposeLambdaFactory variant 2, which
 * draws the vertical spacer.
 */
public abstract class QuadLambdaHolderB {
    public static final ComposableFunction styleE = new ComposableFunction(SettingsItemLambda.labelItem, false, 1392168298);
    public static final ComposableFunction styleF = new ComposableFunction(SettingsItemLambda.trailingLabel, false, -1105348535);
    public static final ComposableFunction styleG = new ComposableFunction(ComposeLambdaFactory.INSTANCE_2, false, 1167536237);
    public static final ComposableFunction styleH = new ComposableFunction(SettingsItemLambda.trailingIcon, false, 1532885881);

}
