// R8-merged facade under its obfuscated name: its library member F = stringResource, handing on to androidx.compose.ui.res.
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class C_2 {
    private C_2() {
    }

    /** stringResource(id) */
    public static String F(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
