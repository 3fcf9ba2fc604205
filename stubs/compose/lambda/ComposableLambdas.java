// Compose runtime composable-lambda factories under the invented name the decompiled sources use: each builds a ComposableLambda through androidx.compose.runtime.internal 1.12.1.
package compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same remembered lambda, under the name some callers use. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
