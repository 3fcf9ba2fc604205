/*
 * Resumption object for MappingCollector.emit that stores the incoming result and hands itself
 * back to emit, so the state kept in label survives across suspension.
 */
package app.gallery.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mapping.MappingCollector;

public final class SafeCollectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingCollector collector;

    public SafeCollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is the Kotlin coroutine convention for marking a resumed call;
        // emit gets a null value along with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
