/*
 * Holds one shared composable lambda that wraps ContentLambda.INSTANCE, created once with key
 * 820073689 and with tracking off.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ComposableLambdas {

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(820073689, false, ContentLambda.INSTANCE);

}
