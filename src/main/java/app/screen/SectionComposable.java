/*
 * Restart lambda that re-invokes ScreenHelpers.TrendCard with the captured modifier, two floats,
 * LazyGridState, String, PickerState and Function0, in the constructor's order. The int argument
 * from the caller is unboxed and ignored, and Unit is returned after the call.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.PickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import app.ui.screen.ScreenHelpers;

public final class SectionComposable implements Function2 {
    public final PickerState $content;
    public final float $elevation;
    public final Modifier $input;
    public final String $minHeight;
    public final Function0 $minWidth;
    public final LazyGridState $shape;
    public final float $widthConstraint;
    public final int $$changed;

    public SectionComposable(Modifier modifier2, float f, float f2, LazyGridState shape2, String str, PickerState pickerState, Function0 function0, int i) {
        this.$input = modifier2;
        this.$widthConstraint = f;
        this.$elevation = f2;
        this.$shape = shape2;
        this.$minHeight = str;
        this.$content = pickerState;
        this.$minWidth = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String str = this.$minHeight;
        PickerState pickerState = this.$content;
        Function0 function0 = this.$minWidth;
        // Bit 0 is set on the saved flags for every replay, so a stored value of 6 becomes 7
        // before it goes to E0.d_2.X.
        int changedInstance = E0.d_2.X(this.$$changed | 1);
        ScreenHelpers.TrendCard(this.$input, this.$widthConstraint, this.$elevation, this.$shape, str, pickerState, function0, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
