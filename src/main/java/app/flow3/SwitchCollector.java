/*
 * A Flow that collects its upstream through a MappingCollector wrapped around the downstream
 * collector, where kind only picks the integer handed to that wrapper. Each branch is otherwise
 * identical: build the wrapper, collect upstream with the caller's continuation, and adapt the
 * result.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import app.io.MappingCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SwitchCollector implements Flow {
    public final int kind;
    public final Flow upstream;

    public SwitchCollector(final Flow flow, final int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    public Object collect(final FlowCollector collector, final Continuation continuation2) {
        // Kinds 0, 1 and 2 map to 7, 9 and 10, and any other kind, for example -1 or 3, maps to
        // 22.
        switch (this.kind) {
            case 0: {
                final MappingCollector mapping = new MappingCollector(collector, 7);
                final Object collect = this.upstream.collect(mapping, continuation2);
                // The suspended marker passes up unchanged so the caller suspends as well; any
                // other result is replaced by Unit.
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
            }
            case 1: {
                final MappingCollector mapping = new MappingCollector(collector, 9);
                final Object collect = this.upstream.collect(mapping, continuation2);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
            }
            case 2: {
                final MappingCollector mapping = new MappingCollector(collector, 10);
                final Object collect = this.upstream.collect(mapping, continuation2);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
            }
            default: {
                final MappingCollector mapping = new MappingCollector(collector, 22);
                final Object collect = this.upstream.collect(mapping, continuation2);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
            }
        }
    }
}
