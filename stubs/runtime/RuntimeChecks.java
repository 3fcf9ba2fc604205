// Compose runtime internal-error check under the invented name the decompiled sources use: fail = composeRuntimeError, which throws (androidx.compose.runtime 1.12.1).
package runtime;

import androidx.compose.runtime.ComposerKt;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static Void fail(String message) {
        return ComposerKt.composeRuntimeError(message);
    }
}
