package app.animation6;

import app.compose.internal.ComposableFunction;

/**
 * Holds a default composable lambda.
 */
public abstract class Defaults {
    /**
     * Default composable lambda, backed by AnimatedVisibilityLambda.
     */
    public static final ComposableFunction config =
            new ComposableFunction(AnimatedVisibilityLambda.INSTANCE, false, 1437454851);
}
