/*
 * A suspend lambda that, once started with a CoroutineScope, feeds the view model's delete events
 * through a FlowTransformer into a StateToastHandler built from the Context and SwipeEvent. It
 * then begins collecting them in that same scope. Each invoke goes through create, which makes a
 * new instance holding the scope, and then calls invokeSuspend on it with Unit. The body never
 * suspends, so it returns Unit once collection is in place.
 */
package app.account;

import kotlinx.coroutines.CoroutineScope;

import app.flow3.FlowTransformer;
import app.flow3.StateFlowFactory;

import app.account.session.ProfileViewModel;

import app.dispatch2.UiHelpers;

import app.events.SwipeEvent;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Collects the session events in the given scope and shows messages for them.
public final class LaunchContextCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create. invokeSuspend needs it to be the CoroutineScope given to invoke.
     */
    public Object scope;
    public final ProfileViewModel viewModel;
    public final Context context;
    public final SwipeEvent settingsState;

    public LaunchContextCoroutineB(ProfileViewModel profileViewModel, Context context, SwipeEvent swipeEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.context = context;
        this.settingsState = swipeEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        SwipeEvent swipeEvent = this.settingsState;
        LaunchContextCoroutineB launchContextCoroutine = new LaunchContextCoroutineB(this.viewModel, context, swipeEvent, continuation);
        // The caller's scope is kept on the copy, leaving this instance untouched between runs.
        launchContextCoroutine.scope = obj;
        return launchContextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchContextCoroutineB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is handed to UiHelpers.throwIfFailed first. When started through
        // invoke, that value is Unit.
        UiHelpers.throwIfFailed(obj);
        StateFlowFactory.collectIn(new FlowTransformer(this.viewModel.getDeleteEventsView(), new StateToastHandler(this.context, this.settingsState, null), 3), (CoroutineScope) this.scope);
        return Unit.INSTANCE;
    }
}
