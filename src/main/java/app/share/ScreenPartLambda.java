/*
 * Composable callback that stores every argument for UiHelpers.IconButtonWithLabel and replays
 * them on each invoke, with the Composer supplied by the caller.
 */
package app.share;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import X0.t_2;

import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenPartLambda implements Function2 {
    public final t_2 style;
    public final int index;
    public final Modifier modifier;
    public final boolean enabled;
    public final int defaultFlags;
    public final long size;
    public final String title;
    public final int changed;
    public final Function0 onAction;

    /**
     * Argument names differ from field names: colorKt is stored as style, j as size, i as changed
     * and i2 as defaultFlags.
     */
    public ScreenPartLambda(Modifier q, int index, t_2 colorKt, long j, String str, boolean z, Function0 function0, int i, int i2) {
        this.modifier = q;
        this.index = index;
        this.style = colorKt;
        this.size = j;
        this.title = str;
        this.enabled = z;
        this.onAction = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only changed gets its lowest bit set before E0.d_2.X, so 4 becomes 5. defaultFlags is
        // passed unchanged and obj2 is ignored.
        UiHelpers.IconButtonWithLabel(modifier, this.index, this.style, this.size, this.title, this.enabled, this.onAction, (Composer) obj, E0.d_2.X(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
