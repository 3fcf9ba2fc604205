/*
 * Continuation that emit uses when it suspends: it records the resumed result and calls emit again
 * with itself, so emit can resume from label.
 */
package app.gallery.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mapping.MappingCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingCollector collector;

    public FlowCollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for signalling a resumed
        // call; the value passed back is null.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
