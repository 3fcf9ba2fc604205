/*
 * Holds four ComposableLambda singletons, made at class load, each under its own fixed key.
 * styleE, styleF and styleH wrap SettingsItemLambda items. styleG wraps
 * ComposeLambdaFactory.INSTANCE_2, which draws ComposeHelpers.VerticalSpacer unless skipped.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class QuadLambdaHolderB {
    public static final ComposableLambda styleE = ComposableLambdaKt.composableLambdaInstance(1392168298, false, SettingsItemLambda.labelItem);
    public static final ComposableLambda styleF = ComposableLambdaKt.composableLambdaInstance(-1105348535, false, SettingsItemLambda.trailingLabel);
    public static final ComposableLambda styleG = ComposableLambdaKt.composableLambdaInstance(1167536237, false, ComposeLambdaFactory.INSTANCE_2);
    public static final ComposableLambda styleH = ComposableLambdaKt.composableLambdaInstance(1532885881, false, SettingsItemLambda.trailingIcon);

}
