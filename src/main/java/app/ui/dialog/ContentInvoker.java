/*
 * Recomposition entry that calls AppUtils.ToggleOptionItem again with the four ints, state, two
 * flags and two callbacks it captured. The second invoke argument is unboxed and ignored; the
 * captured changed flags are used instead, with bit 0 forced on before d_2.X.
 */
package app.ui.dialog;

import androidx.compose.runtime.MutableState;
import E0.d_2;
import androidx.compose.runtime.Composer;

import app.analytics.flush.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final boolean $checked;
    public final int $height;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final int $padding;
    public final MutableState $state;
    public final int $width;
    public final int $spacing;
    public final int $changedFlags;

    public ContentInvoker(int i, int i2, int i3, int i4, MutableState mutableState, boolean z, boolean z2, Function0 function0, Function0 function02, int i5) {
        this.$width = i;
        this.$height = i2;
        this.$padding = i3;
        this.$spacing = i4;
        this.$state = mutableState;
        this.$enabled = z;
        this.$checked = z2;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$changedFlags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The fields are passed in constructor order. Because all four leading values are int,
        // swapping two of them here would send them to the wrong parameters with no type error.
        AppUtils.ToggleOptionItem(this.$width, this.$height, this.$padding, this.$spacing, this.$state, this.$enabled, this.$checked, this.$onClick, this.$onLongClick, (Composer) obj, d_2.X(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
