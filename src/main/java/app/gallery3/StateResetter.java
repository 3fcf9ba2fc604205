/*
 * Coroutine body that sets a Boolean state to false whenever another state's value is not a
 * DefaultPolicy. create pairs the same two states with the new continuation, and invoke runs the
 * body at once. The body reads the watched state once per run and returns Unit without suspending.
 */
package app.gallery3;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.UiHelpers;
import app.error.DefaultPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Clears a flag when the observed state is not a DefaultPolicy.
 */
public final class StateResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Watched state; only the runtime type of its value matters here.
     */
    public final MutableState stateHolder;
    /**
     * Written only with Boolean.FALSE, and only when the watched value is not a DefaultPolicy; it
     * is never set back to true here.
     */
    public final MutableState resultState;

    public StateResetter(MutableState std1, MutableState std, Continuation continuation2) {
        super(2, continuation2);
        this.stateHolder = std1;
        this.resultState = std;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MutableState mutableState2 = this.resultState;
        return new StateResetter(this.stateHolder, mutableState2, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        Continuation continuation = (Continuation) continuation2;
        return ((StateResetter) create((CoroutineScope) coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(result);

        MutableState mutableState = this.stateHolder;
        Object entryState = mutableState.getValue();
        // A null value fails instanceof, so null also leads to the false write; a DefaultPolicy
        // leaves the output untouched.
        boolean isDefault = entryState instanceof DefaultPolicy;
        if (!isDefault) {
            Boolean falseValue = Boolean.FALSE;
            MutableState output = this.resultState;
            output.setValue(falseValue);
        }
        return Unit.INSTANCE;
    }
}
