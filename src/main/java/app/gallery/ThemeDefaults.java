/*
 * Holds one composable lambda that wraps SpacerItem.INSTANCE, created once at class load under a
 * fixed key and marked as not tracked.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeDefaults {
    public static final ComposableLambda defaultConfig;

    static {
        defaultConfig = ComposableLambdaKt.composableLambdaInstance(291267847, false, SpacerItem.INSTANCE);
    }
}
