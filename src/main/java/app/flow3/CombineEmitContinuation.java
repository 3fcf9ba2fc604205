/*
 * Saves the suspension state of ChannelCollector.emit, holding a collector, a pending value and a
 * label, and resumes emit with this object once a result arrives.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class CombineEmitContinuation extends CoroutineCallback {
    public ChannelCollector collector;

    public Object value;
    public Object result;
    public final ChannelCollector owner;
    public int label;

    public CombineEmitContinuation(final ChannelCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption before emit is re-entered with a null argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
