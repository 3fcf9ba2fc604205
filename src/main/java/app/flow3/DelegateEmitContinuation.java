/*
 * Saves the suspension state of ChannelCollector.emit, holding a FlowCollector value, and resumes
 * emit with this object once the awaited result is delivered to invokeSuspend.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class DelegateEmitContinuation extends CoroutineCallback {
    public Object result;
    public int label;
    public final ChannelCollector owner;
    public FlowCollector value;

    public DelegateEmitContinuation(final ChannelCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumption; the null argument is cast to Void to select that emit
        // overload.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Void) null, this);
    }
}
