/*
 * A suspend lambda that, when run, starts ProfileFetcher in the view model's own scope and records
 * NavigationEvent.OPEN_PROFILE_SCREEN on the AnalyticsTracker. It ignores the scope it is invoked
 * with: create drops that argument, so the fetch belongs to the view model scope rather than the
 * caller's. The body does not suspend and returns Unit after both steps.
 */
package app.account;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.account.session.ProfileFetcher;
import app.account.session.ProfileViewModel;

import app.dispatch2.UiHelpers;

import analytics.AnalyticsTracker;

import analytics.events.NavigationEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Loads the profile in the view model scope and tracks the screen opening.
public final class LaunchDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final AnalyticsTracker resultCallback;

    public LaunchDataCoroutine(ProfileViewModel profileViewModel, AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.resultCallback = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is not kept. Each call makes a new instance with the same view
        // model and tracker.
        return new LaunchDataCoroutine(this.viewModel, this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(obj);
        ProfileViewModel profileViewModel = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(profileViewModel), null, null, new ProfileFetcher(profileViewModel, null), 3);
        // Tracking follows the launch call, so each run records the event once, and a throwing
        // launch records nothing.
        this.resultCallback.track(NavigationEvent.OPEN_PROFILE_SCREEN);
        return Unit.INSTANCE;
    }
}
