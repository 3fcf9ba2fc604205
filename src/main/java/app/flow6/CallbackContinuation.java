/*
 * Holds the state of a suspended retryOnFailure call on a ComposeHelpers owner and re-enters that
 * method when the coroutine resumes.
 */
package app.flow6;

import app.analytics.flush.ComposeHelpers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CallbackContinuation extends ContinuationImpl {
    public Function1 callback;
    public int label;
    public final ComposeHelpers owner;
    public Object value;

    public CallbackContinuation(ComposeHelpers composeHelpers, ContinuationImpl continuation) {
        super(continuation);
        this.owner = composeHelpers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label and keeps its lower bits; the argument goes as null because
        // the call's state sits in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryOnFailure(null, this);
    }
}
