/*
 * Saves the suspension state of FlowMerger.merge, holding a ChannelOperation and a label, and
 * resumes merge with this object once a result is delivered.
 */
package app.flow3;

import app.channel.ops.ChannelOperation;

import app.continuations.CoroutineCallback;

public final class FlowMergeContinuation extends CoroutineCallback {
    public Object result;
    public final FlowMerger owner;
    public int label;
    public ChannelOperation flow;

    public FlowMergeContinuation(FlowMerger owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption before merge is re-entered with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.merge(null, this);
    }
}
