// Compose runtime snapshot mutation policy holder under its obfuscated name: f = structuralEqualityPolicy() (androidx.compose.runtime 1.12.1).
package E0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class W_2 {
    @SuppressWarnings("rawtypes")
    public static final SnapshotMutationPolicy f = SnapshotStateKt.structuralEqualityPolicy();

    private W_2() {
    }
}
