/*
 * Recomposition entry for one of two sections. Kind 0 renders
 * ScreenComposables.SubscriptionBulletsSection, and any other kind renders PremiumButtonSection.
 * Each gets the same modifier, state and click callback. The second invoke argument is unboxed but
 * ignored; instead, the stored changed flags, with bit 0 forced on, go through d_2.X.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import E0.d_2;

import androidx.compose.ui.Modifier;

import app.ui.screens2.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {

    /**
     * Holds the Modifier given as each section's first argument.
     */
    public final Modifier text;

    public final int changedFlags;

    public final MutableState state;

    public final int kind;

    public final Function0 onClick;

    public ButtonContent(Modifier modifier, MutableState mutableState, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.text = modifier;
        this.state = mutableState;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 selects the bullets section; every other kind selects the premium button section.
        switch (this.kind) {
            case 0:
                ScreenComposables.SubscriptionBulletsSection(this.text, this.state, this.onClick, composer, d_2.X(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ScreenComposables.PremiumButtonSection(this.text, this.state, this.onClick, composer, d_2.X(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
