/*
 * A suspend lambda holding a UiState and a Function0. It runs the callback only if that state is a
 * SuccessUiState or an ErrorUiState at the moment the body executes, and otherwise returns without
 * effect. Every invoke builds a new instance through create and runs invokeSuspend on it straight
 * through to Unit.
 */
package app.account;

import app.dispatch2.UiHelpers;
import app.error.ErrorUiState;
import app.error.SuccessUiState;
import app.error.UiState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Runs the callback once the state has ended in success or error.
public final class StateCallbackSuspendB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState state;
    public final Function0 callback;

    public StateCallbackSuspendB(UiState uiState, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.state = uiState;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed in is not stored. The copy keeps only the captured state and callback.
        return new StateCallbackSuspendB(state, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCallbackSuspendB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value, which is Unit when started through invoke, is handed to
        // UiHelpers.throwIfFailed before the check.
        UiHelpers.throwIfFailed(obj);

        UiState uiState = this.state;
        // A null state fails both instanceof tests, so the callback does not run.
        if (uiState instanceof SuccessUiState || uiState instanceof ErrorUiState) {
            this.callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
