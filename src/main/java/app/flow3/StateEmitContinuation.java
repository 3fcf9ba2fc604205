/*
 * Saves the suspension state of StateSink.emit and resumes that emit with this object once the
 * awaited result is delivered to invokeSuspend.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class StateEmitContinuation extends CoroutineCallback {

    public Object result;
    public final StateSink owner;
    public int label;

    public StateEmitContinuation(final StateSink owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumption; the null is cast to Void to select that emit overload.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Void) null, this);
    }
}
