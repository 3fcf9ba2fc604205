/*
 * Holds the suspended state of a call to DispatchingCollector.emit so that the call can resume. On
 * resumption it saves the delivered result and calls emit again with null, passing itself so emit
 * can read label and result.
 */
package app.flow;

import app.dispatch.DispatchingCollector;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class EmitContinuation extends CoroutineCallback {

    public int label;
    public Object result;
    public final DispatchingCollector source;

    public EmitContinuation(DispatchingCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.source = flowCollector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
