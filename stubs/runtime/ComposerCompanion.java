// Composer.Companion under the invented name the decompiled sources use: EMPTY (or empty) is Composer.Empty, the marker of a slot with no remembered value (androidx.compose.runtime 1.12.1).
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerCompanion {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private ComposerCompanion() {
    }
}
