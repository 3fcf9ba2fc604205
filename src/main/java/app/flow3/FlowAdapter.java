/*
 * Adapts a ValueProvider into a shareable, fusible flow: getValues and collect forward to the
 * provider, and fuse hands this adapter to StateFlowFactory.createFused with the requested
 * context, capacity and channel operation.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import app.channel.ChannelFlow;

import app.channel.ops.ChannelOp;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class FlowAdapter implements SharedFlowSource, ShareableFlow, ChannelFlow {
    public final ValueProvider delegate;

    public FlowAdapter(final ValueProvider delegate) {
        this.delegate = delegate;
    }

    public List getValues() {
        return this.delegate.getValues();
    }

    public Flow fuse(final CoroutineContext coroutineContext, final int n, final ChannelOp channelOp) {
        return StateFlowFactory.createFused((ShareableFlow) this, coroutineContext, n, channelOp);
    }

    public Object collect(final FlowCollector flowCollector, final Continuation continuation2) {
        this.delegate.collect(flowCollector, continuation2);
        // The provider's return value is dropped and the suspended marker is always returned, so a
        // caller sees this collect as suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
