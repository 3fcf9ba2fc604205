/*
 * Holds the suspend state for a call to FlowCollector.emit; when resumed, it records the result
 * and re-enters emit with itself.
 */
package app.dispatch3;

import kotlin.coroutines.Continuation;
import app.continuations.CoroutineCallback;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends CoroutineCallback {

public int label;
public final FlowCollector collector;
public Object result;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollector;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered emit that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return collector.emit((Object) null, this);
    }
}
