package app.account;

import runtime.lambda.ComposableFunction;

/**
 * Shared wrappers built once at class load. styleC reuses ComposeLambdaFactory variant 1, which
 * draws the divider.
 */
public abstract class QuadLambdaHolderA {
    public static final ComposableFunction styleA = new ComposableFunction(SettingsItemLambda.titleItem, false, 841518922);
    public static final ComposableFunction styleB = new ComposableFunction(SettingsItemLambda.subtitleItem, false, -2107694167);
    public static final ComposableFunction styleC = new ComposableFunction(ComposeLambdaFactory.INSTANCE_1, false, -1848539699);
    public static final ComposableFunction styleD = new ComposableFunction(SettingsItemLambda.iconItem, false, 1122246361);
}
