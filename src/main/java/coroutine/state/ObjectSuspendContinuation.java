/*
 * Saved state for a suspended SuspendOwner.runObject call, including an InnerState local; resuming
 * stores the result and re-enters runObject with itself as the continuation.
 */
package coroutine.state;

import shared.InnerState;

import app.continuations.CoroutineCallback;

public final class ObjectSuspendContinuation extends CoroutineCallback {
    public int label;
    public Object result;
    public Object value;
    public Object extra;
    public InnerState inner;
    public final SuspendOwner owner;

    public ObjectSuspendContinuation(SuspendOwner owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label 2 becomes Integer.MIN_VALUE + 2.
        label |= Integer.MIN_VALUE;
        return owner.runObject(null, this);
    }
}
