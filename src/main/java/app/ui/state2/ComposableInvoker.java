/*
 * Deferred call that re-invokes ScreenHelpers.ClickableCard with the modifier, state, flags, click
 * handler and masks captured when it was built, given only a Composer.
 */
package app.ui.state2;

import E0.d_2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.ui.layout.LayoutSpec;
import app.ui.screen.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final boolean $isError;
    public final Function0 $onClick;
    public final int $$default;
    public final Modifier $modifier;
    public final LayoutSpec $state;

    public ComposableInvoker(Modifier modifier, LayoutSpec layoutSpec, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.$modifier = modifier;
        this.$state = layoutSpec;
        this.$enabled = z;
        this.$isError = z2;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; only the Composer is used.
        Composer composer = (Composer) obj;
        // Bit 1 is ORed into the stored changed mask on every call before d_2.X is applied, while
        // the default mask is passed through unchanged.
        int changed = d_2.X(this.$$changed | 1);
        ScreenHelpers.ClickableCard(this.$modifier, this.$state, this.$enabled, this.$isError, this.$onClick, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
