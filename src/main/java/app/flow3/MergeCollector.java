/*
 * A Flow whose collect chooses between two pipelines by kind, reading the untyped extra and
 * transform fields differently in each. Kind 0 merges two flows into the collector, and every
 * other kind wraps the collector in a BufferedCollector before collecting upstream. The casts tie
 * each kind to its argument types, so a mismatched constructor call fails with ClassCastException
 * at collect time, not at construction.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import app.channel.ChannelMerge;

import app.channel.merge.MergeLambda;

import app.channel.transform.ChannelTransform;

import app.coroutine.util.Transform;

import app.ui.screens.NavigationSetup;

import app.io.BufferedCollector;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class MergeCollector implements Flow {
    /**
     * Only 0 is tested; any other value, such as 1 or 5, takes the buffered path.
     */
    public final int kind;
    public final Flow upstream;
    public final Object extra;
    public final Transform transform;

    public MergeCollector(final Flow flow, final Object extra, final Transform transform, final int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.extra = extra;
        this.transform = transform;
    }

    public Object collect(final FlowCollector collector, final Continuation continuation2) {
        switch (this.kind) {
            default: {
                final Flow upstream = this.upstream;
                final NavigationSetup setup = (NavigationSetup) this.transform;
                final List list = (List) this.extra;
                // For this path extra must be a List and transform a NavigationSetup; the 7 is
                // passed through unchanged.
                final BufferedCollector buffered = new BufferedCollector(collector, list, setup, 7);
                final Object collect = upstream.collect(buffered, continuation2);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
            }
            case 0: {
                // For kind 0 upstream must be a SharedFlow, extra a MutableStateFlow and transform
                // a ChannelTransform, which MergeLambda wraps for ChannelMerge.merge.
                final Flow[] flows = {(SharedFlow) this.upstream, (MutableStateFlow) this.extra};
                final ChannelTransform channelTransform = (ChannelTransform) this.transform;
                final MergeLambda lambda = new MergeLambda(channelTransform, (Continuation)null, 8);
                // A suspended marker is returned as is, and any other result becomes Unit.
                final Object merge = ChannelMerge.merge(collector, continuation2, lambda, flows);
                return (merge == CoroutineSingletons.COROUTINE_SUSPENDED) ? merge : Unit.INSTANCE;
            }
        }
    }
}
