/*
 * Flow that wraps a StateFlow and, on collect, subscribes to it through a MappingCollector that
 * forwards to the downstream collector. variant picks the mode: 0, 1 and any other value pass 15,
 * 16 and 17 to MappingCollector. collect returns COROUTINE_SUSPENDED when the source suspends and
 * Unit otherwise.
 */
package app.gallery.flow;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import mapping.MappingCollector;

public final class TransformingFlow implements Flow {
    public final int variant;
    public final StateFlow source;

    public TransformingFlow(StateFlow source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        switch (this.variant) {
            case 0:
                MappingCollector firstCollector = new MappingCollector(downstream, 15);
                Object firstResult = this.source.collect(firstCollector, continuation);
                // Passing the suspended marker straight up lets the caller's continuation resume
                // later; any other completion becomes Unit, which is the result Flow.collect
                // returns.
                return firstResult == CoroutineSingletons.COROUTINE_SUSPENDED ? firstResult : Unit.INSTANCE;
            case 1:
                MappingCollector secondCollector = new MappingCollector(downstream, 16);
                Object secondResult = this.source.collect(secondCollector, continuation);
                return secondResult == CoroutineSingletons.COROUTINE_SUSPENDED ? secondResult : Unit.INSTANCE;
            // Any variant other than 0 or 1, including a negative one, takes this branch.
            default:
                MappingCollector thirdCollector = new MappingCollector(downstream, 17);
                Object thirdResult = this.source.collect(thirdCollector, continuation);
                return thirdResult == CoroutineSingletons.COROUTINE_SUSPENDED ? thirdResult : Unit.INSTANCE;
        }
    }
}
