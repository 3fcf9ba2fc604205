/*
 * Saves the suspension state of FlowSource.collect, holding an iterator and a label, and resumes
 * collect with this object when a result is delivered.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class EmitAllContinuation extends CoroutineCallback {
    public Object result;
    public final FlowSource owner;
    public int label;
    public Object iterator;

    public EmitAllContinuation(FlowSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption before collect runs again with a null collector and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect((FlowCollector)null, this);
    }
}
