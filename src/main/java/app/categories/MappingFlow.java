/*
 * A Flow that passes collection on to upstream and wraps the downstream collector in a new
 * CollectorAdapter on every collect call. caseIndex only chooses the adapter's mode argument: 3
 * when caseIndex is 0, and 26 for any other value.
 */
package app.categories;

import kotlinx.coroutines.flow.Flow;

import app.collectors.CollectorAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps the downstream collector in an adapter whose mode depends on caseIndex.
public final class MappingFlow implements Flow {
    public final int caseIndex;
    public final Flow upstream;

    public MappingFlow(Flow switchCollector, int i) {
        this.caseIndex = i;
        this.upstream = switchCollector;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.caseIndex) {
            case 0:
                // If upstream suspends, COROUTINE_SUSPENDED is returned unchanged so the caller
                // suspends as well. Otherwise collection has finished and Unit is returned.
                Object collect = this.upstream.collect(new CollectorAdapter(flowCollector, 3), continuation2);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new CollectorAdapter(flowCollector, 26), continuation2);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
        }
    }
}
