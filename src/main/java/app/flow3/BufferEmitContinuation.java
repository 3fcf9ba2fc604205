/*
 * Saves the suspension state of BufferSink.emit, including the sink, an element and a label, and
 * resumes that emit with this object when a result arrives.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class BufferEmitContinuation extends CoroutineCallback {
    public BufferSink buffer;
    public Object element;
    public Object result;
    public final BufferSink owner;
    public int label;

    public BufferEmitContinuation(final BufferSink bufferSink, Continuation continuation) {
        super(continuation);
        this.owner = bufferSink;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption; emit receives null for its value and this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
