/*
 * A suspend lambda that, when started with a CoroutineScope, connects the view model's read-only
 * account state through a FlowTransformer to a StateToastCollector built from the Context and
 * SwipeEvent. It then starts collecting in that scope. invoke builds a fresh copy through create,
 * which stores the scope, and runs that copy's invokeSuspend once. The body has no suspension
 * point and returns Unit as soon as collection is set up.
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

// Collects the account state in the given scope and shows messages for it.
public final class LaunchContextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must hold the scope that
     * was passed to invoke.
     */
    public Object scope;
    public final ProfileViewModel viewModel;
    public final Context context;
    public final SwipeEvent settingsState;

    public LaunchContextCoroutine(ProfileViewModel profileViewModel, Context context, SwipeEvent swipeEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.context = context;
        this.settingsState = swipeEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        SwipeEvent swipeEvent = this.settingsState;
        LaunchContextCoroutine launchContextCoroutine = new LaunchContextCoroutine(this.viewModel, context, swipeEvent, continuation);
        // The scope is stored on the new instance, not on this one, so each invoke works on its
        // own copy.
        launchContextCoroutine.scope = obj;
        return launchContextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchContextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to UiHelpers.throwIfFailed before any work. When the lambda is
        // started through invoke, that value is always Unit.
        UiHelpers.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // StateFlowFactory.collectIn receives the scope saved by create. The FlowTransformer gets
        // the null-continuation collector and the trailing 3 as given.
        StateFlowFactory.collectIn(new FlowTransformer(this.viewModel.getAccountStateReadOnly(), new StateToastCollector(this.context, this.settingsState, null), 3), coroutineScope);
        return Unit.INSTANCE;
    }
}
