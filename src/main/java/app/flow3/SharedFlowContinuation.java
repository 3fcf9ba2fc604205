/*
 * Saves the suspension state of BufferedCollector.emit, holding a value and a collector alongside
 * the owner, and resumes emit with this object once a result is delivered.
 */
package app.flow3;

import app.io.BufferedCollector;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class SharedFlowContinuation extends CoroutineCallback {
    public Object value;
    public BufferedCollector collector;
    public final BufferedCollector owner;
    public Object result;
    public int label;

    public SharedFlowContinuation(BufferedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the null is cast to Object to select that emit
        // overload.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, this);
    }
}
