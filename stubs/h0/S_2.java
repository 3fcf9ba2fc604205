// R8-outlined helpers under their obfuscated name: string concatenation, a data-class hash step and the remembered composition coroutine scope (androidx.compose.runtime).
package h0;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class S_2 {
    private S_2() {
    }

    /** One step of a data-class hash: (accumulated + Integer.hashCode(value)) * multiplier. */
    public static int a(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Wraps the composition's coroutine scope in its remembered holder (E0.x_2, which cancels it when the composition
     * forgets it, as the runtime's canceller does; the callers read the holder's scope as E0.x_2.a), remembers the
     * wrapper and hands it back.
     */
    public static E0.x_2 e(CoroutineScope scope, Composer composer) {
        E0.x_2 wrapper = new E0.x_2(scope);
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
