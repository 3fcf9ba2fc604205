/*
 * Restarts one of two composables, a_2.c for kind 0 and a_2.d for any other kind. Both get the
 * same eight captured arguments plus the Composer and the updated changed flags. The two branches
 * differ only in their target, so one constructor's argument order serves both calls.
 */
package app.flow;

import app.auth.AuthState;

import androidx.compose.ui.Modifier;

import android.support.v4.media.session.a_2;

import app.user.ScreenRoute;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {

    public final int flags;
    public final Function1 onConfirm;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Modifier navigator;
    public final AuthState loginMethod;
    public final ScreenRoute route;
    public final Function1 onFirstAction;
    public final Function1 onDismiss;
    /**
     * Chooses the target: 0 calls a_2.c, and every other value calls a_2.d.
     */
    public final int kind;

    /**
     * kind is the last parameter, after the changed flags; passing the two int arguments in the
     * other order would pick a different target and pass different flags.
     */
    public ActionDispatcher(Modifier navigatorController, AuthState loginMethod, ScreenRoute route, Function1 onFirstAction, Function1 onDismiss, Function1 onConfirm, Function0 onPrimary, Function0 onSecondary, int $changed0, int kind) {
        this.kind = kind;
        this.navigator = navigatorController;
        this.loginMethod = loginMethod;
        this.route = route;
        this.onFirstAction = onFirstAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = $changed0;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                // The second argument is only null-checked through getClass; the stored flags with
                // bit 0 set are what reach the callee.
                int $composer = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function0 function0 = this.onPrimary;
                Function0 function02 = this.onSecondary;
                a_2.c(this.navigator, this.loginMethod, this.route, this.onFirstAction, this.onDismiss, this.onConfirm, function0, function02, p0, $composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                int $composer = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function0 function03 = this.onPrimary;
                Function0 function04 = this.onSecondary;
                a_2.d(this.navigator, this.loginMethod, this.route, this.onFirstAction, this.onDismiss, this.onConfirm, function03, function04, p0, $composer);
                return Unit.INSTANCE;
            }
        }
    }
}
