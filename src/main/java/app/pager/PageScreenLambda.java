/*
 * Defers one of two composable calls that take a Modifier and two ints, chosen by kind:
 * SectionTitle for kind 0 and LabeledValueRow for any other value.
 */
package app.pager;

import E0.d_2;
import androidx.compose.runtime.Composer;

import app.helpers.AppHelpers;
import app.util2.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageScreenLambda implements Function2 {
    public final int analyticsProvider;
    public final int kind;
    public final int logoRes;
    public final androidx.compose.ui.Modifier passPadding;
    public final int wardrobeManager;

    public PageScreenLambda(androidx.compose.ui.Modifier modifier, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.passPadding = modifier;
        this.wardrobeManager = i;
        this.logoRes = i2;
        this.analyticsProvider = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // Kind 0 takes its flags from logoRes and passes analyticsProvider as a plain int;
                // the default branch takes its flags from analyticsProvider and passes logoRes, so
                // the constructor's second and third ints swap roles by kind.
                int changedFlags = d_2.X(this.logoRes | 1);
                androidx.compose.ui.Modifier modifier = this.passPadding;
                int i = this.analyticsProvider;
                // SectionTitle takes the flags second and the Modifier last, an order unlike
                // LabeledValueRow's.
                AppHelpers.SectionTitle(this.wardrobeManager, changedFlags, i, composer, modifier);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = d_2.X(this.analyticsProvider | 1);
                androidx.compose.ui.Modifier modifier2 = this.passPadding;
                AppUtilsKt.LabeledValueRow(this.wardrobeManager, this.logoRes, changedFlags2, composer, modifier2);
                return Unit.INSTANCE;
        }
    }
}
