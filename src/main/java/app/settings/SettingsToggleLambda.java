/*
 * Makes one ComposeHelpers.LoadingSpinner call with its stored boolean and int, deriving the flags
 * argument from flags.
 */
package app.settings;

import E0.d_2;
import androidx.compose.runtime.Composer;

import app.analytics.flush.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsToggleLambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final int splashLogo;

    public SettingsToggleLambda(int flags, boolean enabled, int splashLogo) {
        this.enabled = enabled;
        this.flags = flags;
        this.splashLogo = splashLogo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags | 1 goes to d_2.X, so 4 becomes 5; splashLogo is passed second and the boolean
        // last, after the composer.
        int changedFlags = d_2.X(this.flags | 1);
        int i = this.splashLogo;
        ComposeHelpers.LoadingSpinner(changedFlags, i, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
