/*
 * Creates one composable lambda wrapping ButtonStateContent.INSTANCE when the class loads, under a
 * fixed key.
 */
package app.ui.state2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonStateKeys {
    public static final ComposableLambda buttonStateKey = ComposableLambdaKt.composableLambdaInstance(1412059912, false, ButtonStateContent.INSTANCE);
}
