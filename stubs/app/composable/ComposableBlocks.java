// Made-up name of the Compose runtime's rememberComposableLambda (androidx.compose.runtime.internal),
// called with an explicit composer as the account's confirms build their slots.
package app.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberBlock(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
