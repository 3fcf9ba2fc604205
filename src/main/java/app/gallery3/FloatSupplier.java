/*
 * Supplies a value chosen by kind, which each constructor fixes. Kind 0 multiplies the Number held
 * in a SwipeDismissState's isAtStart state by scale and boxes the product as a Float. Kind 1
 * multiplies the Density's density by scale and wraps the result in a new ScrollStateHolder.
 */
package app.gallery3;

import androidx.compose.ui.unit.Density;
import app.ui.swipe.SwipeDismissState;
import flows.ScrollStateHolder;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {
    public final int kind;
    public final Object source;
    public final float scale;

    /**
     * Swipe kind (kind=0).
     */
    public FloatSupplier(float scale, SwipeDismissState source) {
        this.kind = 0;
        this.scale = scale;
        this.source = source;
    }

    /**
     * Scroll kind (kind=1).
     */
    public FloatSupplier(float density, Density converter) {
        this.kind = 1;
        this.source = converter;
        this.scale = density;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Number number = (Number) ((SwipeDismissState) source).isAtStart.getValue();
                return Float.valueOf(number.floatValue() * scale);
            default:
                // For example, a density of 2.0 and a scale of 8 give the holder 16.0, between 0
                // and true.
                float dp = ((Density) source).getDensity() * scale;
                return new ScrollStateHolder(0.0f, dp, true);
        }
    }
}
