/*
 * Saves the suspension state of ChannelSource.collect, holding the source, a Channel and a label,
 * and resumes collect with this object once a result is delivered.
 */
package app.flow3;

import app.channel.Channel;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class ChannelCollectContinuation extends CoroutineCallback {
    public Object result;
    public final ChannelSource owner;
    public Channel channel;
    public int label;

    public ChannelCollectContinuation(final ChannelSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumption, so collect is re-entered with a null collector and this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
