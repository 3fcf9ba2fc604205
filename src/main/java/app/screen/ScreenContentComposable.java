package app.screen;

import androidx.compose.runtime.Composer;
import E0.W_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import X0.J_2;

import androidx.compose.animation.core.Transition;
import i0.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.events.CancelEvent;
import app.events.TapEvent;

import app.image.model.ImageWrapper;

import app.navigation.NavigationLambda;

import app.signin.SignInViewModel;

import app.trends.TrendViewModel;

import app.ui.screens.ComposeContentLambda;

import app.ui.screens2.ScreenComposables;

import app.ui4.UiUtils;

import app.theme2.ColorTokens;
import app.theme2.LocalContextValue;
import app.theme2.TextStyleTokens;

public final class ScreenContentComposable implements Function2 {
    public final int $r8$classId;
    public final Object $account;
    public final Object $button;
    public final Object $maxWidth;
    public final Object $result;

    public ScreenContentComposable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.$button = obj;
        this.$account = obj2;
        this.$maxWidth = obj3;
        this.$result = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Same skip rule as other bodies: low two change bits equal to 2 plus a composer
                // that allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each remembered value sits in its own fixed-key replace group so its slot
                    // stays in place across recompositions.
                    composer.startReplaceGroup(-2119965886);
                    Object composerEmpty2 = E0.k_2.a;
                    Object objRememberedValue = composer.rememberedValue();
                    // Created only when the slot still holds the empty sentinel, so the flag
                    // starts false on first composition and the same state is reused afterwards.
                    if (objRememberedValue == composerEmpty2) {
                        objRememberedValue = E0.d_2.M(Boolean.FALSE, W_2.f);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    State mutableState = (MutableState) objRememberedValue;
                    composer.endReplaceGroup();
                    Transition sheetStateRememberSheetState = k0_2.c(mutableState.getValue(), "copyright visibility state", composer, 48, 0);
                    composer.startReplaceGroup(-2119956876);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == composerEmpty2) {
                        // The NavigationLambda(7) instance is made once and passed below as
                        // AnimatedContent's transition spec.
                        objRememberedValue2 = new NavigationLambda(7);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 function1 = (Function1) objRememberedValue2;
                    composer.endReplaceGroup();
                    // The same MutableState goes into the content lambda along with the four
                    // captured objects, cast to their expected types.
                    androidx.compose.animation.AnimatedContentKt.AnimatedContent(sheetStateRememberSheetState, null, function1, null, null, (Function4) M0.c_2.c(25814093, new ComposeContentLambda((CancelEvent) this.$button, (TrendViewModel) this.$account, (String) this.$maxWidth, (SignInViewModel) this.$result, mutableState, 4), composer), composer, 196992, 13);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion companion = Q0.l.a;
                    ((ColorTokens) (LocalContextValue) composer2.consume(TextStyleTokens.local)).getClass();
                    // The background uses the white color token with shape J_2.a_3.
                    androidx.compose.ui.Modifier modifier2B = androidx.compose.foundation.a_2.b(companion, ColorTokens.colorWhite, J_2.a_3);
                    // The casts throw ClassCastException if the fields hold other types than the
                    // id-0 branch expects.
                    ScreenContentComposable screenContentComposable = new ScreenContentComposable((CancelEvent) this.$button, (TrendViewModel) this.$account, (String) this.$maxWidth, (SignInViewModel) this.$result, 0);
                    B0.k0_2.e(modifier2B, null, 0L, 0L, null, 0.0f, M0.c_2.c(1339061042, screenContentComposable, composer2), composer2, 1572864, 62);
                }
                return Unit.INSTANCE;
            default:
                // Ids other than 0 and 1 fail with IllegalArgumentException naming the id.
                throw new IllegalArgumentException("ScreenContentComposable kind " + this.$r8$classId + " is not in the build");
        }
    }
}
