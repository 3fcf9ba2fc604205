/*
 * Saves the suspension state of Transformer.transform, holding a transformer and a Channel, and
 * resumes transform with this object once a result is delivered.
 */
package app.flow3;

import app.channel.Channel;

import app.continuations.CoroutineCallback;

public final class TransformContinuation extends CoroutineCallback {
    public Transformer transformer;
    public Object result;
    public final Transformer owner;
    public Channel channel;
    public int label;

    public TransformContinuation(Transformer owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumption before transform is re-entered with only this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(this);
    }
}
