/*
 * Saved state for a suspended SuspendOwner.runList call; on resumption it re-enters runList with
 * itself as the continuation and null for the other argument.
 */
package coroutine.state;

import java.util.List;

import app.continuations.CoroutineCallback;

public final class ListSuspendContinuation extends CoroutineCallback {
    public int label;
    public Object result;
    public SuspendOwner step;
    public Object value;
    public List items;
    public final SuspendOwner owner;

    public ListSuspendContinuation(SuspendOwner owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the low bits, which hold the resume point, unchanged.
        label |= Integer.MIN_VALUE;
        return owner.runList(null, this);
    }
}
