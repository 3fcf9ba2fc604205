/*
 * Suspension state for MappingCollector.emit: it keeps the resumed result and re-enters emit with
 * itself, so emit can carry on from its saved label.
 */
package app.gallery.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mapping.MappingCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingCollector collector;

    public CollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the flag the Kotlin coroutine convention uses to mark a resumed call;
        // the value argument passed back is null.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
