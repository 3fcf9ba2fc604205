/*
 * A two-argument suspend lambda that takes a number and answers whether it is positive, finishing
 * without ever suspending. invoke unboxes the number, builds a fresh instance through create
 * holding it, and runs that instance's body at once.
 */
package app.flow3;

import app.dispatch2.ResultChecks;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConcurrencyPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public int concurrency;

    public ConcurrencyPredicate(final int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    public final Continuation create(final Object value, Continuation completion) {
        final ConcurrencyPredicate predicate = new ConcurrencyPredicate(2, completion);
        predicate.concurrency = ((Number) value).intValue();
        return predicate;
    }

    public final Object invoke(final Object value, final Object completion) {
        final int intValue = ((Number) value).intValue();
        final Continuation continuation = (Continuation) completion;
        // Each call works on a new instance, so concurrent callers never share the stored
        // concurrency value.
        final ConcurrencyPredicate predicate = (ConcurrencyPredicate) this.create(Integer.valueOf(intValue), continuation);
        return predicate.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailed(result);
        // The boolean autoboxes; for example 3 gives true, while 0 and -1 give false.
        return this.concurrency > 0;
    }
}
