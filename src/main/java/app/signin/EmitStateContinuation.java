/*
 * Continuation for the collector's emit: when resumed it stores the resumed value, marks label,
 * and calls emit again passing a null value and this object.
 */
package app.signin;

import B0.S2_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object result;
    public final S2_2 collector;
    /**
     * Only the sign bit is changed here; the lower bits are left as emit set them.
     */
    public int label;

    public EmitStateContinuation(S2_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the label as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // Passing this lets emit read result and label back from the same object it suspended
        // with.
        return this.collector.emit(null, this);
    }
}
