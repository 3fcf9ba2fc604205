/*
 * Saves the suspension state of BufferedCollector.emit and resumes that emit with this object once
 * the awaited result is delivered to invokeSuspend.
 */
package app.flow3;

import app.io.BufferedCollector;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class CollectorContinuation extends CoroutineCallback {

    public Object result;
    public final BufferedCollector owner;
    public int label;

    public CollectorContinuation(final BufferedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks a resumption; emit is then called with a null value and this object
        // as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
