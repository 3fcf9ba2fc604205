/*
 * Holds one static composable lambda wrapping the BackIconComposable singleton, created once in
 * the static initializer under a fixed key with tracking off.
 */
package app.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class ThemeHolder {
    public static final ComposableLambda backIcon;

    static {
        BackIconComposable backIconComposable = BackIconComposable.INSTANCE;
        backIcon = ComposableLambdaKt.composableLambdaInstance(1748950147, false, backIconComposable);
    }
}
