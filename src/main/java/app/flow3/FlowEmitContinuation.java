/*
 * Saves the suspension state of FlowEmitter.emit and resumes that emit with this object once the
 * awaited result is delivered.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class FlowEmitContinuation extends CoroutineCallback {
    public Object result;
    public final FlowEmitter owner;
    public int label;

    public FlowEmitContinuation(FlowEmitter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; emit then receives a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, this);
    }
}
