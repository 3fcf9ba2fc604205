// R8-outlined helpers under their obfuscated name: string concatenation and the remembered composition coroutine scope (androidx.compose.runtime).
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;

public final class S_2 {
    private S_2() {
    }

    /**
     * Wraps the composition's coroutine scope in the runtime's canceller (which cancels it when the composition
     * forgets it), remembers the wrapper and hands it back.
     */
    public static CompositionScopedCoroutineScopeCanceller e(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller wrapper = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(wrapper);
        return wrapper;
    }

    /** prefix + value */
    public static String h(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value */
    public static String k(String prefix, Object value) {
        return prefix + value;
    }
}
