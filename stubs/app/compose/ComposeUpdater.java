// Compose node updater outlines under the invented name the decompiled sources use: the key-hash write that Updater.set makes once its check has passed (androidx.compose.runtime 1.12.1), and a state-flow update.
package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Remembers the key hash and applies the setter to the current node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(int hash, Composer composer, int key, Function2 setter) {
        S.C_2.u(hash, composer, key, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) {
        S.C_2.u(hash, composer, key, setter);
    }

    /** Sets the flow's value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(MutableStateFlow flow, Object value) {
        flow.setValue(value);
    }
}
