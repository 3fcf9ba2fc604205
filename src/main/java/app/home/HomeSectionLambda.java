/*
 * Wraps one of four composable calls that each take a single Function0 callback, chosen by kind,
 * so that the call can be passed where a Function2 of Composer and int is expected. The
 * constructor's first int is stored in givenAlpha and, with bit 0 set, passed through d_2.X to
 * form the flags each callee receives.
 */
package app.home;

import E0.d_2;
import androidx.compose.runtime.Composer;

import app.analytics.flush.AppUtils;
import app.analytics.flush.ComposeHelpers;
import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeSectionLambda implements Function2 {
    public final Function0 callback;
    public final int kind;
    /**
     * Read only in invoke as givenAlpha | 1; for example 2 gives 3 before d_2.X.
     */
    public final int givenAlpha;

    public HomeSectionLambda(int i, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.givenAlpha = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds 0, 1 and 2 are matched explicitly; every other value falls to default and calls
        // renderPushDialog.
        switch (kind) {
            case 0:
                int changedFlags = d_2.X(this.givenAlpha | 1);
                UiHelpers.SettingsPrompt(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = d_2.X(this.givenAlpha | 1);
                AppUtils.PrimaryButton(this.callback, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = d_2.X(this.givenAlpha | 1);
                ComposeHelpers.LoadingIndicator(this.callback, composer, changedFlags3);
                return Unit.INSTANCE;
            default:
                int changedFlags4 = d_2.X(this.givenAlpha | 1);
                app.ui.helpers.UiHelpers.renderPushDialog(this.callback, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
