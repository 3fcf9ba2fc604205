/*
 * Creates one ComposableLambda at class load, under a fixed key, that wraps
 * ComposeLambdaFactory.INSTANCE_0, the branch drawing AsyncImageComposables.LoadingIndicator.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SingleLambdaHolder {
    public static final ComposableLambda lambdaStyle = ComposableLambdaKt.composableLambdaInstance(1626519099, false, ComposeLambdaFactory.INSTANCE_0);
}
