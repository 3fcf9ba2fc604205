/*
 * Coroutine body that reads the page count from a PagerItemsState once and hands it to a callback,
 * finishing without suspending.
 */
package app.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pager.state.PagerItemsState;

public final class CountReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final PagerItemsState $repository;

    public CountReporter(Function1 function1, PagerItemsState pagerItemsState, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$repository = pagerItemsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start of the coroutine gets a fresh instance carrying the same callback and
        // repository, so separate runs share no per-run state.
        return new CountReporter(this.$callback, this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, so the callback is not called after an
        // error.
        ResultKt.throwOnFailure(obj);
        // The count is read at the moment this runs; later changes to the pager are not reported.
        int count = this.$repository.getPagerState().getPageCount();
        this.$callback.invoke(new Integer(count));
        return Unit.INSTANCE;
    }
}
