/*
 * Restart lambda that calls ScreenComposables.ScreenTopBar again with the captured String,
 * boolean, float and Function0, passing the saved $$changed flags with bit 0 set through E0.d_2.X.
 * The caller's int is unboxed and dropped, and Unit is returned, so each call replays the top bar
 * with identical inputs.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import app.ui.screens2.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleComposable implements Function2 {
    public final boolean $elevation;
    public final float $maxWidth;
    public final Function0 $minHeight;
    public final String $minWidth;
    public final int $$changed;

    public TitleComposable(String str, boolean z, float f, Function0 function0, int i) {
        this.$minWidth = str;
        this.$elevation = z;
        this.$maxWidth = f;
        this.$minHeight = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String str = this.$minWidth;
        boolean z = this.$elevation;
        float f = this.$maxWidth;
        Function0 function0 = this.$minHeight;
        int changedInstance = E0.d_2.X(this.$$changed | 1);
        ScreenComposables.ScreenTopBar(str, z, f, function0, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
