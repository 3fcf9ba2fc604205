/*
 * Coroutine body that records one analytics event. create copies the captured tracker, list and
 * error state into a fresh instance bound to the new continuation. invoke builds that copy and
 * runs its invokeSuspend at once. invokeSuspend reports UiEvent.CHANGE_OUTFIT_LIBRARY_TAB with an
 * ActionHandler built from the list and the error state, then returns Unit without suspending.
 */
package app.callbacks;

import kotlinx.coroutines.CoroutineScope;

import analytics.AnalyticsTracker;
import analytics.events.UiEvent;

import app.dispatch2.UiHelpers;
import kotlinx.collections.immutable.ImmutableList;
import app.tryon.ActionHandler;
import app.error.ErrorUiState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Suspend lambda that tracks an analytics event when it runs.

public final class LaunchedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker owner;
    public final ImmutableList flow;
    public final ErrorUiState action;

    public LaunchedAction(AnalyticsTracker analyticsTracker, ImmutableList itemList, ErrorUiState errorUiState, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.owner = analyticsTracker;
        this.flow = itemList;
        this.action = errorUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchedAction(this.owner, this.flow, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to CoroutineScope and is otherwise not used.
        return ((LaunchedAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(obj);
        // The incoming result has already gone through throwIfFailed at this point. A new
        // ActionHandler with selector 6, the list and the error state is built each time the body
        // runs.
        this.owner.trackWithMap(UiEvent.CHANGE_OUTFIT_LIBRARY_TAB, new ActionHandler(6, this.flow, this.action));
        return Unit.INSTANCE;
    }
}
