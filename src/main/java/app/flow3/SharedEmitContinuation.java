/*
 * Saves the suspension state of ChannelCollector.emit, holding a value and a downstream collector,
 * and resumes emit with this object once a result is delivered.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class SharedEmitContinuation extends CoroutineCallback {
    public Object value;
    public Object result;
    public int label;
    public FlowCollector downstream;
    public final ChannelCollector owner;

    public SharedEmitContinuation(ChannelCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the null is cast to FlowCollector to select that emit
        // overload.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((FlowCollector) null, this);
    }
}
