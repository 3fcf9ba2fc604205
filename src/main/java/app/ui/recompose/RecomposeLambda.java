/*
 * Holds a state and a route for one of two composables and runs that composable later with a given
 * Composer. Mode 0 selects UiUtils.EmailStatus, and any other mode selects
 * AppHelpersKt.AuthenticationTermsText.
 */
package app.ui.recompose;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import app.ui4.UiUtils;
import app.user.ScreenRoute;
import app.util5.AppHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {


        public final int mode;
        public final int changed;
        public final ScreenRoute route;
        public final MutableState state;


    /**
     * The constructor order is state, route, changed, mode; only mode decides which composable
     * invoke calls.
     */
    public RecomposeLambda(MutableState mutableState, ScreenRoute route, int changed, int mode) {
        this.mode = mode;
        state = mutableState;
        this.route = route;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object flags) {
        int mode = this.mode;
        int changed = this.changed;
        ScreenRoute route = this.route;
        MutableState mutableState = this.state;
        switch (mode) {
            case 0:
                ((Number) flags).intValue();
                // Both branches ignore the flags argument and set the low bit of the stored mask
                // before ComposerUtils.updateChanged; for example, 2 becomes 3.
                UiUtils.EmailStatus(mutableState, route, (Composer) composer, ComposerUtils.updateChanged(changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) flags).intValue();
                AppHelpersKt.AuthenticationTermsText(mutableState, route, (Composer) composer, ComposerUtils.updateChanged(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
