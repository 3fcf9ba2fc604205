/*
 * Suspend lambda that flushes an UpdateQueue once when it is launched in a coroutine scope. invoke
 * builds a fresh instance through create and runs its body at once. The body checks the resume
 * value, flushes the queue and completes with Unit without suspending.
 */
package app.gallery;

import app.dispatch2.UiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateQueue updateQueue;

    public FlushCoroutine(UpdateQueue updateQueue, Continuation completion) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, completion);
        this.updateQueue = updateQueue;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FlushCoroutine(this.updateQueue, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwIfFailed runs on the resume value before the queue is touched.
        UiHelpers.throwIfFailed(obj);
        this.updateQueue.flush();
        return Unit.INSTANCE;
    }
}
