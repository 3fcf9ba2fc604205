/*
 * Creates one composable lambda when the class loads, wrapping the shared HomeIconPainter
 * instance, and keeps it in a static field for reuse.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HomeComposables {
    public static final ComposableLambda _lambda;

    static {
        HomeIconPainter homeIconPainter = HomeIconPainter.instance;
        _lambda = ComposableLambdaKt.composableLambdaInstance(1558990657, false, homeIconPainter);
    }
}
