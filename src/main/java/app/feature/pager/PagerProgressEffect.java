/*
 * A Function2 that, given a Composer, calls ScreenHelpers.ProgressIndicator with the index,
 * progress, duration, offsets, threshold and style stored at construction.
 */
package app.feature.pager;

import androidx.compose.runtime.Composer;
import app.ui.screen.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerProgressEffect implements Function2 {
    public final int index;
    public final PagerProgress progress;
    public final long duration;
    public final float startOffset;
    public final float endOffset;
    public final float threshold;
    public final PagerStyle modifier;
    public final int flags;

    public PagerProgressEffect(int index, PagerProgress pagerProgress, long duration, float startOffset, float endOffset, float threshold, PagerStyle style, int flags) {
        this.index = index;
        this.progress = pagerProgress;
        this.duration = duration;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.threshold = threshold;
        this.modifier = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        PagerStyle modifier = this.modifier;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();

        // The changed value above is unboxed with intValue and is not used after that, so a null
        // value throws NullPointerException. The stored flags get their low bit set and pass
        // through E0.d_2.X before the call.
        int changedFlags = E0.d_2.X(this.flags | 1);

        ScreenHelpers.ProgressIndicator(this.index, this.progress, this.duration, this.startOffset, this.endOffset, this.threshold, modifier, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
