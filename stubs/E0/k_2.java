// Composer.Companion under its obfuscated name: a = Composer.Empty, the marker for a slot that holds no remembered value (androidx.compose.runtime 1.12.1).
package E0;

import androidx.compose.runtime.Composer;

public final class k_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private k_2() {
    }
}
