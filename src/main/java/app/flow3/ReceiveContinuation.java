/*
 * Saves the suspension state of MappingCollector.transform and resumes it with this object once a
 * result is delivered to invokeSuspend.
 */
package app.flow3;

import app.io.MappingCollector;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class ReceiveContinuation extends CoroutineCallback {
    public Object result;
    public final MappingCollector owner;
    public int label;

    public ReceiveContinuation(final MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks a resumption; transform then receives a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
