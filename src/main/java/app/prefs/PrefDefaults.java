/*
 * Builds one ComposableLambda at class load that wraps AsyncImageContent.INSTANCE under a fixed
 * key with tracking off, so it can be reused without being rebuilt.
 */
package app.prefs;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrefDefaults {

    public static final ComposableLambda defaultOptions;

    static {
        AsyncImageContent asyncImageContent = AsyncImageContent.INSTANCE;
        defaultOptions = ComposableLambdaKt.composableLambdaInstance(899327299, false, asyncImageContent);
    }
}
