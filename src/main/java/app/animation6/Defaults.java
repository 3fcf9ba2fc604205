package app.animation6;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds a default composable lambda.
 */
public abstract class Defaults {
    /**
     * Default composable lambda, backed by AnimatedVisibilityLambda.
     */
    public static final ComposableLambda config =
            ComposableLambdaKt.composableLambdaInstance(1437454851, false, AnimatedVisibilityLambda.INSTANCE);
}
