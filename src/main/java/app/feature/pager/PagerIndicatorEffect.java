/*
 * A Function2 that, given a Composer, calls ScreenComposables.ImagePager with every argument
 * stored at construction, in the same order. The field named modifier holds the PagerStyle
 * argument, state holds the Modifier, and colors holds the PagerState.
 */
package app.feature.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerState;

import app.ui.screens2.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerIndicatorEffect implements Function2 {
    public final androidx.compose.ui.Modifier state;
    public final PagerState colors;
    public final Integer size;
    public final long spacing;
    public final int count;
    public final float radius;
    public final float strokeWidth;
    public final float padding;
    public final float alpha;
    public final PagerStyle modifier;
    public final int flags;
    public final int extraFlags;

    public PagerIndicatorEffect(androidx.compose.ui.Modifier state, PagerState colors, Integer size, long spacing, int count, float radius, float strokeWidth, float padding, float alpha, PagerStyle style, int flags, int extraFlags) {
        this.state = state;
        this.colors = colors;
        this.size = size;
        this.spacing = spacing;
        this.count = count;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.padding = padding;
        this.alpha = alpha;
        this.modifier = style;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        PagerStyle modifier = this.modifier;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();

        // Only flags gets its low bit set and passes through E0.d_2.X; extraFlags is passed on as
        // stored. The changed argument is used only in the Integer cast above, which throws on
        // null or on a non-Integer.
        int changedFlags = E0.d_2.X(this.flags | 1);
        int extraFlags = this.extraFlags;

        ScreenComposables.ImagePager(this.state, this.colors, this.size, this.spacing, this.count, this.radius, this.strokeWidth, this.padding, this.alpha, modifier, composer, changedFlags, extraFlags);

        return Unit.INSTANCE;
    }
}
