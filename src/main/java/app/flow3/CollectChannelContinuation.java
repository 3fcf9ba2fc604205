/*
 * Saves the suspension state of OperatorFlow.collect, including the current ChannelCollector, and
 * resumes that collect with this object once a result is delivered to invokeSuspend.
 */
package app.flow3;

import app.flow.OperatorFlow;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class CollectChannelContinuation extends CoroutineCallback {

    public Object result;
    public final OperatorFlow owner;
    public int label;
    public ChannelCollector currentCollector;

    public CollectChannelContinuation(final OperatorFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption before collect is re-entered with a null
        // collector and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
