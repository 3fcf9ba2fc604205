/*
 * Derived-value lambdas for ScreenLayoutState, picked by id. Id 0 passes width minus scroll minus
 * height, together with 0, to yf.k_2.a. Id 1 divides the scroll position by width and truncates to
 * int. Id 2 tests whether the scrollFraction value, read as a float, equals 1. Any other id checks
 * the grid is on its first item with zero offset.
 */
package app.screen;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class MeasureSupplier implements Function0 {
    public final int $r8$classId;
    public final ScreenLayoutState this$0;

    public MeasureSupplier(ScreenLayoutState screenLayoutState, int i) {
        this.$r8$classId = i;
        this.this$0 = screenLayoutState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ScreenLayoutState screenLayoutState = this.this$0;
                return Float.valueOf(yf.k_2.a((screenLayoutState.width - screenLayoutState.scrollState.getFloatValue()) - screenLayoutState.height, 0.0f));
            case 1:
                ScreenLayoutState screenLayoutState2 = this.this$0;
                // Example: width 400 and scroll 900 give 2.25, truncated to 2; a width of 0 makes
                // the division infinite or NaN, which the cast turns into Integer.MAX_VALUE or 0.
                return Integer.valueOf((int) (screenLayoutState2.scrollState.getFloatValue() / screenLayoutState2.width));
            case 2:
                return Boolean.valueOf(((Number) this.this$0.scrollFraction.getValue()).floatValue() == 1.0f);
            default:
                ScreenLayoutState screenLayoutState3 = this.this$0;
                LazyGridState layoutData = screenLayoutState3.pagerData;
                // pagerData is read twice; a null grid at either read yields false instead of a
                // NullPointerException.
                return Boolean.valueOf((layoutData != null && layoutData.getFirstVisibleItemIndex() == 0) && screenLayoutState3.pagerData != null && screenLayoutState3.pagerData.getFirstVisibleItemScrollOffset() == 0);
        }
    }
}
