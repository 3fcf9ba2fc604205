/*
 * Implements a_2's l0 for three kinds of target chosen by kind. It moves a float scroll state of
 * AnimatedValues or ScreenLayoutState by the available delta, or forwards to a SwipeDismissState.
 */
package ui.gesture;

import androidx.compose.runtime.MutableFloatState;

import app.screen.ScreenLayoutState;
import androidx.compose.ui.util.InlineClassHelperKt;
import app.ui.swipe.SwipeDismissState;

import i1.a_2;

import yf.k_2;

public final class DragDeltaConsumer implements a_2 {
    public final Object target;
    public final int kind;

    public DragDeltaConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long l0(int source, long available) {
        switch (this.kind) {
            case 0:
                AnimatedValues owner = ((AnimatedValues) this.target);
                MutableFloatState value = owner.scrollState;
                // Subtracts W0.c_2.f(available) from scrollState and stores k_2.f of that with
                // bounds 0 and maxValue. It returns 0L whatever was applied.
                value.setFloatValue(k_2.f(value.getFloatValue() - W0.c_2.f(available), 0.0f, owner.maxValue.getFloatValue()));
                return 0L;
            case 1:
                float f1 = W0.c_2.f(available);
                ScreenLayoutState screenLayoutState = (ScreenLayoutState) this.target;
                float floatValue = screenLayoutState.scrollState.getFloatValue() - f1;
                // When pageCount holds false, nothing is stored and 0L is returned.
                if (!(Boolean) screenLayoutState.pageCount.getValue()) {
                    return 0L;
                }
                float coerceIn = k_2.f(floatValue, 0.0f, screenLayoutState.width);
                // z is true only when k_2.f returned floatValue unchanged. In that case the result
                // packs 0 and f1 with packFloats, and otherwise it is 0L.
                boolean z = coerceIn == floatValue;
                screenLayoutState.scrollState.setFloatValue(coerceIn);
                return z ? InlineClassHelperKt.packFloats(0.0f, f1) : 0L;
            default:
                ((SwipeDismissState) this.target).l0(source, available);
                return 0L;
        }
    }
}
