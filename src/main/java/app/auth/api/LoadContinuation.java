package app.auth.api;

import app.coroutine.Continuation2;
import app.coroutine.CoroutineCallback;

import app.ui.screen.ScreenHelpers;

public final class LoadContinuation extends CoroutineCallback {
    public Object result;
    public int stateBits;

    public LoadContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so fetchErrorMessage resumes from saved state instead of starting
        // over.
        this.stateBits |= Integer.MIN_VALUE;
        return ScreenHelpers.fetchErrorMessage(null, this);
    }
}
