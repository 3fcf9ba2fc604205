/*
 * Holds the elevation composition local and a composable helper that loads a Painter for an int
 * through fd.b_2.i0.
 */
package app.theme2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import eg.p_2;

public abstract class ComposeTokens {
    public static final ProvidableCompositionLocal elevation;

    static {
        // A static composition local does not track reads, so providing a new value recomposes the
        // whole provided subtree.
        elevation = CompositionLocalKt.staticCompositionLocalOf(new p_2(10));

    }

    public static final androidx.compose.ui.graphics.painter.Painter resolveColor(int i, Composer composer) {
        // The start and end group calls must stay paired around the load so that the composer's
        // group structure stays balanced.
        composer.startReplaceGroup(-1189985424);
        androidx.compose.ui.graphics.painter.Painter filePart = fd.b_2.i0(i, composer, 6);
        composer.endReplaceGroup();
        return filePart;
    }
}
