/*
 * Saved state for a suspended DataSource.fetchValue call with no locals beyond label and result;
 * resuming stores the result, sets label's sign bit and re-enters fetchValue with itself.
 */
package coroutine.state;

import app.data.DataSource;

import app.continuations.CoroutineCallback;

public final class ValueSuspendContinuation extends CoroutineCallback {
    public int label;
    public Object result;
    public final DataSource owner;

    public ValueSuspendContinuation(DataSource owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchValue(null, null, this);
    }
}
