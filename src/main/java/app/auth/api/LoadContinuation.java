/*
 * Continuation that, when resumed, saves the result, sets the top bit of stateBits with
 * Integer.MIN_VALUE, and calls ScreenHelpers.fetchErrorMessage with null and itself, returning
 * whatever that call returns.
 */
package app.auth.api;

import kotlin.coroutines.Continuation;
import app.continuations.CoroutineCallback;

import app.ui.screen.ScreenHelpers;

public final class LoadContinuation extends CoroutineCallback {
    public Object result;
    public int stateBits;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ScreenHelpers.fetchErrorMessage(null, this);
    }
}
