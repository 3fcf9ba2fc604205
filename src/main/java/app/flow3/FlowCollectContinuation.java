/*
 * Saves the suspension state of CollectSource.collect and resumes it when a result arrives, but
 * always reports suspension instead of returning collect's value.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.continuations.CoroutineCallback;

public final class FlowCollectContinuation extends CoroutineCallback {

    public Object result;
    public int label;
    public final CollectSource owner;

    public FlowCollectContinuation(final CollectSource owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        // Whatever collect returns is discarded here, so completion reaches the caller only
        // through the continuation chain.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
