// Compose runtime node and effect helpers under the invented name the decompiled sources use: set = Updater.set, launchedEffect = LaunchedEffect (androidx.compose.runtime 1.12.1).
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RuntimeFunctions {
    private RuntimeFunctions() {
    }

    @SuppressWarnings("rawtypes")
    public static <V> void set(Composer composer, V value, Function2 block) {
        E0.d_2.T(composer, value, block);
    }

    /** LaunchedEffect(key1, block). */
    @SuppressWarnings("rawtypes")
    public static void launchedEffect(Composer composer, Object key1, Function2 block) {
        E0.d_2.f(composer, key1, block);
    }
}
