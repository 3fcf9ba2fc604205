/*
 * Coroutine body that, run with a ScrollScope, dispatches its fixed delta into that scope's
 * ScrollerCore with mode 1 and returns Unit without suspending; create makes a fresh copy bound to
 * the given scope for each run.
 */
package app.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lf.j_2;

public final class ScrollDeltaJob extends j_2 implements Function2<Object, Object, Object> {
    public Object scope;
    public final long delta;

    public ScrollDeltaJob(long j, Continuation continuation) {
        super(2, continuation);
        this.delta = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScrollDeltaJob job = new ScrollDeltaJob(this.delta, continuation);
        // scope stays null on an instance built directly by the constructor; only copies made by
        // create receive it.
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its first argument to ScrollScope, so any other receiver fails with
        // ClassCastException before the body runs.
        return ((ScrollDeltaJob) create((ScrollScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.H(obj);
        ScrollerCore scrollerCore = ((ScrollScope) this.scope).core;
        ScrollerCore.dispatchDelta(scrollerCore, scrollerCore.animationState, this.delta, 1);
        return Unit.a;
    }
}
