/*
 * Resumption state for a suspending BoundaryFinder.search call: invokeSuspend stores the delivered
 * result, sets label's sign bit, and calls search again with this object as its continuation.
 */
package app.billing.query;

import app.ui.compose3.BoundaryFinder;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class SuspendContinuation extends CoroutineCallback {
    public Object result;
    public int label;

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BoundaryFinder.search(null, null, null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
