/*
 * Captures the arguments of one LabeledText call so the composable can be run again later with a
 * Composer, acting as a Function2 that returns Unit.
 */
package app.quamevex;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment;

import app.analytics.flush.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextThunk implements Function2 {
    public final String $text;
    public final String $key;
    public final long $animationStartMillis;
    public final Alignment.Horizontal $style;
    public final int $modifier;
    public final int $$changed;
    public final int $$default;

    public ComposeTextThunk(String text, String key, long animationStartMillis, Alignment.Horizontal style, int modifier, int changed, int defaults) {
        this.$text = text;
        this.$key = key;
        this.$animationStartMillis = animationStartMillis;
        this.$style = style;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // The stored changed flags are OR-ed with 1 before passing through E0.d_2.X; for example,
        // a stored 6 becomes 7, and $$default is passed unchanged.
        int changedFlags = E0.d_2.X(this.$$changed | 1);
        ComposeHelpers.LabeledText(this.$text, this.$key, this.$animationStartMillis, this.$style, this.$modifier, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
