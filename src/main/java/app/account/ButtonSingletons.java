/*
 * Holds two ComposableLambda singletons, made once when the class loads, that wrap
 * SettingsItemLambda.spacerItem and SettingsItemLambda.spacerItemAlt under different fixed keys.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonSingletons {
    public static final ComposableLambda primaryButtonStyle = ComposableLambdaKt.composableLambdaInstance(104525776, false, SettingsItemLambda.spacerItem);
    public static final ComposableLambda secondaryButtonStyle = ComposableLambdaKt.composableLambdaInstance(-1739109934, false, SettingsItemLambda.spacerItemAlt);
}
