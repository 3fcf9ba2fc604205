// Compose runtime ComposableLambdaKt under its obfuscated name: c(key, block, composer) = rememberComposableLambda(key, tracked = true, block) (androidx.compose.runtime 1.12.1).
package M0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
