/*
 * A continuation for ProgressFlowCollector.emit. When resumed, it keeps the resume value in
 * result, marks its state, and calls emit again with a null value and itself as the continuation.
 */
package app.feature.pager;

import app.flow4.ProgressFlowCollector;

public final class ProgressCollector extends lf.c_2 {
    public Object result;
    public int continuationState;
    public final ProgressFlowCollector collector;

    public ProgressCollector(ProgressFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before emit runs again.
        this.continuationState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
