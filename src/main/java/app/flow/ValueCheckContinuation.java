/*
 * Runs as a coroutine body that inspects one MutableState once and completes without suspending.
 * invoke creates a fresh copy holding the same Theme and state, then runs it directly with Unit as
 * the prior result.
 */
package app.flow;

import theme.Theme;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch2.UiHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Theme state;
    public final MutableState value;

    public ValueCheckContinuation(Theme list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = list;
        this.value = mutableState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ValueCheckContinuation(this.state, this.value, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ValueCheckContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableState mutableState = this.value;
        // throwIfFailed runs on $result before the state is read.
        UiHelpers.throwIfFailed($result);
        // Any non-null value fails the expected cast.
        if (mutableState.getValue() != null) {
            throw new ClassCastException();
        }
        // Completes with Unit only when the state holds null.
        return Unit.INSTANCE;
    }
}
