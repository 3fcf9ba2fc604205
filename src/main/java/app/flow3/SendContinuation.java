/*
 * Saves the suspension state of BufferSink.emit, holding a sink, an element and a label, and
 * resumes emit with this object when a result arrives.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class SendContinuation extends CoroutineCallback {
    public BufferSink buffer;
    public Object element;
    public Object result;
    public final BufferSink owner;
    public int label;

    public SendContinuation(final BufferSink bufferEvent, Continuation continuation) {
        super(continuation);
        this.owner = bufferEvent;
    }

    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit marks a resumption before emit is called with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
