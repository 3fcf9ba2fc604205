/*
 * Derives a boolean or a float from one SwipeDismissState, chosen by kind, and reads the state
 * again on every invoke.
 */
package app.callbacks;

import app.ui.swipe.SwipeDismissState;

import kotlin.jvm.functions.Function0;

// Lambda callback returning a value or state representation.

public final class ValueCallback implements Function0 {
    public final int kind;

    public final SwipeDismissState state;

    public ValueCallback(SwipeDismissState swipeDismissState, int i10) {
        this.kind = i10;
        this.state = swipeDismissState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Exact float comparison: only a value of precisely 1.0 gives true.
                return Boolean.valueOf(((Number) this.state.isAtStart.getValue()).floatValue() == 1.0f);
            case 1:
                SwipeDismissState swipeDismissState = this.state;
                Float valueOf = Float.valueOf(Math.abs(swipeDismissState.offset.f() / (swipeDismissState.flingOffset.f() - swipeDismissState.settleOffset.f())));
                // When the fling and settle values are equal, the division gives NaN or infinity
                // (for example, offset 0 over a span of 0), and the result falls back to 0. With
                // offset -40 and a span of 200, the result is 0.2.
                if (valueOf.isNaN() || valueOf.isInfinite()) {
                    valueOf = null;
                }
                return Float.valueOf(valueOf != null ? valueOf.floatValue() : 0.0f);
            default:
                SwipeDismissState swipeDismissState2 = this.state;
                float maxOffset = swipeDismissState2.maxOffset.f();
                return Float.valueOf(swipeDismissState2.offset.f() + maxOffset);
        }
    }
}
