/*
 * Builds one shared, non-tracking composable lambda around TitleContent.INSTANCE at class load, so
 * every reader of cachedTitle gets the same instance.
 */
package app.config.defaults;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultCacheHolder {

    public static final ComposableLambda cachedTitle;

    static {
        cachedTitle = ComposableLambdaKt.composableLambdaInstance(1747956682, false, TitleContent.INSTANCE);
    }
}
