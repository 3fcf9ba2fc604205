/*
 * Captures a dialog's arguments so that invoke can call the dialog again with a fresh Composer. A
 * variant of 0 calls AppUtils.DeleteAccountDialog, and any other value calls
 * ComposeHelpers.SignOutDialog. Both receive the same enabled flag, UiState and two Function0
 * callbacks, along with flags derived from the captured changedFlags.
 */
package app.account;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import app.analytics.flush.AppUtils;
import app.analytics.flush.ComposeHelpers;

import app.error.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restartable lambda for the account dialogs.
public final class ConditionalContentLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final UiState state;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    /**
     * The changed flags come before the variant in the argument list, the reverse of the field
     * order, so callers must pass flags fifth and variant sixth.
     */
    public ConditionalContentLambda(boolean z, UiState uiState, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.state = uiState;
        this.onClick = function0;
        this.onLongClick = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed on come from the captured changedFlags, not from the second
                // argument. OR-ing in 1 sets the lowest bit, so 4 becomes 5, and the result then
                // goes through ComposerUtils.updateChangedFlags.
                int i = this.changedFlags | 1;
                int updateChangedFlags = ComposerUtils.updateChangedFlags(i);
                AppUtils.DeleteAccountDialog(this.enabled, this.state, this.onClick, this.onLongClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = this.changedFlags | 1;
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(i2);
                ComposeHelpers.SignOutDialog(this.enabled, this.state, this.onClick, this.onLongClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
