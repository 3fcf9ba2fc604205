/*
 * Wraps a no-argument callback as a coroutine body. create copies the callback into a fresh
 * instance bound to the given continuation. invoke builds that instance and runs invokeSuspend,
 * which checks the incoming result and then calls the callback synchronously.
 */
package app.gallery3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Invokes a function when the coroutine runs.
 */
public final class DeferredInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called once on each run of invokeSuspend, on the thread that runs the coroutine body.
     */
    public final Function0 action;

    public DeferredInvoker(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeferredInvoker(this.action, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        Continuation continuation = (Continuation) continuation2;
        return ((DeferredInvoker) create((CoroutineScope) coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so the callback runs only after
        // UiHelpers.throwIfFailed returns normally.
        UiHelpers.throwIfFailed(result);

        Function0 action = this.action;
        action.invoke();
        return Unit.INSTANCE;
    }
}
