/*
 * A Function2 that, given a Composer and a changed-flags Integer, calls
 * ComposeHelpers.UploadRetryScrim with the modifier, key, pager state and callback that were
 * stored at construction.
 */
package app.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.screen2.ScreenPagerState;

import app.analytics.flush.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionEffect implements Function2 {
    public final Modifier state;
    public final int key;
    public final ScreenPagerState scope;
    public final Function0 onAction;
    public final int flags;

    public ActionEffect(Modifier state, int key, ScreenPagerState screenPagerState, Function0 onAction, int flags) {
        this.state = state;
        this.key = key;
        this.scope = screenPagerState;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Modifier modifier = this.state;
        ScreenPagerState screenPagerState = this.scope;
        Function0 onAction = this.onAction;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();

        // The stored flags get their low bit set and then pass through E0.d_2.X. The incoming
        // changed value is used only in the Integer cast above, which throws on null or on a
        // non-Integer.
        int changedFlags = E0.d_2.X(this.flags | 1);

        ComposeHelpers.UploadRetryScrim(modifier, this.key, screenPagerState, onAction, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
