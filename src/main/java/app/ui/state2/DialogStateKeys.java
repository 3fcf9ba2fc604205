/*
 * Creates one composable lambda wrapping DialogStateContent.INSTANCE when the class loads, under a
 * fixed key.
 */
package app.ui.state2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DialogStateKeys {
    public static final ComposableLambda dialogStateKey = ComposableLambdaKt.composableLambdaInstance(1207610071, false, DialogStateContent.INSTANCE);
}
