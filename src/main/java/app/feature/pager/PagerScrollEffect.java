/*
 * A Function2 that, given a Composer, calls ScreenComposables.PagerLayout with the arguments
 * stored at construction, in the same order. The style argument is kept in the field named
 * modifier. The constructor's pieceCount is kept in pageCount and its flingBehavior in fling.
 */
package app.feature.pager;

import androidx.compose.runtime.Composer;
import app.ui.screens2.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

public final class PagerScrollEffect implements Function2 {
    public final androidx.compose.ui.Modifier state;
    public final PagerStyle modifier;
    public final LazyListState pagerState;
    public final int pageCount;
    public final PagerProgress progress;
    public final float startOffset;
    public final float endOffset;
    public final float threshold;
    public final float fling;
    public final long duration;
    public final float alpha;
    public final int flags;
    public final int extraFlags;

    public PagerScrollEffect(androidx.compose.ui.Modifier state, PagerStyle style, LazyListState pagerState, int pieceCount, PagerProgress pagerProgress, float startOffset, float endOffset, float threshold, float flingBehavior, long duration, float alpha, int flags, int extraFlags) {
        this.state = state;
        this.modifier = style;
        this.pagerState = pagerState;
        this.pageCount = pieceCount;
        this.progress = pagerProgress;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.threshold = threshold;
        this.fling = flingBehavior;
        this.duration = duration;
        this.alpha = alpha;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        PagerStyle modifier = this.modifier;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();

        // Both flag words pass through E0.d_2.X, but only flags has its low bit set first. The
        // changed argument above is only unboxed, so a null value throws NullPointerException.
        int changedFlags = E0.d_2.X(this.flags | 1);
        int extraChangedFlags = E0.d_2.X(this.extraFlags);

        ScreenComposables.PagerLayout(this.state, modifier, this.pagerState, this.pageCount, this.progress, this.startOffset, this.endOffset, this.threshold, this.fling, this.duration, this.alpha, composer, changedFlags, extraChangedFlags);

        return Unit.INSTANCE;
    }
}
