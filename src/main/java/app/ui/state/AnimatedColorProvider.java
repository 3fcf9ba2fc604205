/*
 * Computes a color on demand by interpolating from Color4.BASE_COLOR toward white or black by the
 * current fraction read from a value source; the type code fixed at construction picks the target
 * color.
 */
package app.ui.state;

import app.graphics.Color4;
import app.graphics.ColorLerp;

import app.core.ValueSource;

import app.theme2.ColorTokens;
import app.theme2.LocalContextValue;

import kotlin.jvm.functions.Function0;

public final class AnimatedColorProvider implements Function0 {
    public final int type;
    public final LocalContextValue localValue;
    public final ValueSource base;

    public AnimatedColorProvider(LocalContextValue localContextValue, ValueSource valueSource, int type) {
        this.type = type;
        this.localValue = localContextValue;
        this.base = valueSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 and 2 blend toward colorWhite; type 1 and every other code blend toward
        // colorBlack. The fraction is re-read on each invoke, so a source moving from 0 to 1
        // sweeps the result from the base color to the target; a value that is not a Number throws
        // ClassCastException.
        switch (this.type) {
            case 0: {
                long start = Color4.BASE_COLOR;
                long lerp = ColorLerp.lerp(start, ColorTokens.colorWhite, ((Number) this.base.getValue()).floatValue());
                return new Color4(lerp);
            }
            case 1: {
                long start = Color4.BASE_COLOR;
                long lerp = ColorLerp.lerp(start, ColorTokens.colorBlack, ((Number) this.base.getValue()).floatValue());
                return new Color4(lerp);
            }
            case 2: {
                long start = Color4.BASE_COLOR;
                long lerp = ColorLerp.lerp(start, ColorTokens.colorWhite, ((Number) this.base.getValue()).floatValue());
                return new Color4(lerp);
            }
            default: {
                long start = Color4.BASE_COLOR;
                long lerp = ColorLerp.lerp(start, ColorTokens.colorBlack, ((Number) this.base.getValue()).floatValue());
                return new Color4(lerp);
            }
        }
    }
}
