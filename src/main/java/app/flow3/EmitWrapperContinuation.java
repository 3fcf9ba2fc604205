/*
 * Saves the suspension state of MappingCollector.emit and resumes that emit with this object once
 * a result is delivered to invokeSuspend.
 */
package app.flow3;

import app.io.MappingCollector;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class EmitWrapperContinuation extends CoroutineCallback {
    public int label;
    public Object result;
    public final MappingCollector owner;

    public EmitWrapperContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; emit receives a null value and this object as
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
