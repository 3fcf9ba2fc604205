/*
 * Holds four ComposableLambda singletons, made at class load, each under its own fixed key.
 * styleA, styleB and styleD wrap SettingsItemLambda items. styleC wraps
 * ComposeLambdaFactory.INSTANCE_1, which draws AppUtils.Divider unless skipped.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class QuadLambdaHolderA {
    public static final ComposableLambda styleA = ComposableLambdaKt.composableLambdaInstance(841518922, false, SettingsItemLambda.titleItem);
    public static final ComposableLambda styleB = ComposableLambdaKt.composableLambdaInstance(-2107694167, false, SettingsItemLambda.subtitleItem);
    public static final ComposableLambda styleC = ComposableLambdaKt.composableLambdaInstance(-1848539699, false, ComposeLambdaFactory.INSTANCE_1);
    public static final ComposableLambda styleD = ComposableLambdaKt.composableLambdaInstance(1122246361, false, SettingsItemLambda.iconItem);
}
