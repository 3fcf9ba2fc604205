/*
 * Computes a value from swipe, toolbar or grid state each time it is invoked. The constructor used
 * fixes kind, and invoke picks one of three formulas by it.
 */
package app.callbacks;

import androidx.compose.runtime.MutableIntState;

import app.ui.common.ComposeUtilsKt;
import app.ui.swipe.SwipeDismissState;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

// Lambda functions that return offset-dependent values used for adjusting UI positioning.

public final class OffsetCallback implements Function0 {
    public final int kind;

    public final float value;

    public final Object holder;

    public final Object state;

    public OffsetCallback(float value, MutableIntState holder, SwipeDismissState state) {
        this.kind = 1;
        this.value = value;
        this.holder = holder;
        this.state = state;
    }

    public OffsetCallback(CollapsingToolbarState holder, float value, SwipeDismissState state) {
        this.kind = 0;
        this.holder = holder;
        this.value = value;
        this.state = state;
    }

    public OffsetCallback(LazyGridState state, float value, CollapsingToolbarState holder) {
        this.kind = 2;
        this.state = state;
        this.value = value;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(ComposeUtilsKt.lerpFloat(((CollapsingToolbarState) this.holder).getOffset().getFloatValue() + this.value, 0.0f, ((Number) ((SwipeDismissState) this.state).isAtStart.getValue()).floatValue()));
            case 1:
                // Integer division happens before the float conversion, so a holder of 7 gives
                // 3.0, not 3.5. With value 10 the difference is then 7, which is scaled by the
                // isAtStart number.
                float f = ((MutableIntState) this.holder).getIntValue() / 2;
                float f10 = this.value - f;
                return Float.valueOf(((Number) ((SwipeDismissState) this.state).isAtStart.getValue()).floatValue() * f10);
            default:
                LazyGridState listLayoutState = (LazyGridState) this.state;
                // True only when the toolbar state reports collapsed and the grid has either moved
                // past its first item or scrolled more than a third of value. With value 300 the
                // threshold is 100, so index 0 with scroll offset 120 counts.
                return Boolean.valueOf((listLayoutState.getFirstVisibleItemIndex() > 0 || listLayoutState.getFirstVisibleItemScrollOffset() > this.value / 3) && ((CollapsingToolbarState) this.holder).getCollapsed());
        }
    }
}
