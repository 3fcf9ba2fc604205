/*
 * Builds one ComposableLambda at class load from the animated visibility block, under a fixed key
 * and with tracking off, so it can be reused without being rebuilt.
 */
package app.options;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CacheOptions {

    public static final ComposableLambda defaultConfig;

    static {
        Object animatedVisibilityBlock = AnimatedVisibilityBlockKt.getAnimatedVisibilityBlock();
        defaultConfig = ComposableLambdaKt.composableLambdaInstance(1436968409, false, animatedVisibilityBlock);
    }
}
