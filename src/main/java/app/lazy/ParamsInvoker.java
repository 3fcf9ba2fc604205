/*
 * Recomposition callback that replays AsyncImageComposables.LoadingIndicator with the captured
 * modifier, float, two long values, nullable Integer and default mask, in that order. The second
 * argument is unboxed but its value is dropped. The saved $$changed flags get bit 0 set and pass
 * through E0.d_2.X before the call, and the lambda always returns Unit.
 */
package app.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.auth.jwk.AsyncImageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final Modifier $content;
    public final float $elevation;
    public final long $maxWidth;
    public final long $minWidth;
    public final Integer $minHeight;
    public final int $$changed;
    public final int $$default;

    public ParamsInvoker(Modifier modifier2, float f, long j, long j2, Integer num, int i, int i2) {
        this.$content = modifier2;
        this.$elevation = f;
        this.$maxWidth = j;
        this.$minWidth = j2;
        this.$minHeight = num;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Integer num = this.$minHeight;
        int changedInstance = E0.d_2.X(this.$$changed | 1);
        AsyncImageComposables.LoadingIndicator(this.$content, this.$elevation, this.$maxWidth, this.$minWidth, num, composer, changedInstance, this.$$default);
        return Unit.INSTANCE;
    }
}
