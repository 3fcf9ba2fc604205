/*
 * Turns a ProfileViewModel and an AnalyticsTracker into a Function0 that starts a coroutine in the
 * view model's own scope and then records an event. Variant 0 launches SignOutAction and tracks
 * AppEvent.SIGN_OUT. Any other variant launches LoginStateLoader and tracks
 * UiEvent.DELETE_USER_ACCOUNT.
 */
package app.account;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import app.account.session.LoginStateLoader;
import app.account.session.ProfileViewModel;
import app.account.session.SignOutAction;

import analytics.AnalyticsTracker;

import analytics.events.AppEvent;
import analytics.events.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Launches an account action in the view model scope and tracks it.
public final class LaunchActionCallback implements Function0 {
    public final int variant;
    public final ProfileViewModel viewModel;
    public final AnalyticsTracker navigationCallback;

    public LaunchActionCallback(ProfileViewModel profileViewModel, AnalyticsTracker analyticsTracker, int i) {
        this.variant = i;
        this.viewModel = profileViewModel;
        this.navigationCallback = analyticsTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProfileViewModel profileViewModel = this.viewModel;
                // The action is built with this view model and a null continuation, and is
                // launched in getViewModelScope rather than a caller's scope. The two nulls and
                // the trailing 3 go to CoroutineLauncher.launch as they are.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(profileViewModel), null, null, new SignOutAction(profileViewModel, null), 3);
                // The event is recorded on the same call, right after launch returns. If launch
                // throws, nothing is tracked.
                this.navigationCallback.track(AppEvent.SIGN_OUT);
                return Unit.INSTANCE;
            default:
                ProfileViewModel profileViewModel2 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(profileViewModel2), null, null, new LoginStateLoader(profileViewModel2, null), 3);
                this.navigationCallback.track(UiEvent.DELETE_USER_ACCOUNT);
                return Unit.INSTANCE;
        }
    }
}
