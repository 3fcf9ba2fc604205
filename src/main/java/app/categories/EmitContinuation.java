/*
 * Continuation used by CollectorAdapter.emit. When resumed, invokeSuspend saves the resumed value
 * in source, sets the top bit of result, and calls emit again with null and itself.
 */
package app.categories;

import app.collectors.CollectorAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final CollectorAdapter collector;
    public int result;
    public Object source;

    public EmitContinuation(CollectorAdapter collectorAdapter, Continuation continuation2) {
        super(continuation2);
        this.collector = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // The OR changes only bit 31; the lower 31 bits of result keep their earlier value.
        this.result |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
