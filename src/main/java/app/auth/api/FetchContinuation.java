/*
 * Continuation that, when resumed, stores the result, sets the top bit of stateBits and re-enters
 * ScreenHelpers.toIOException with two nulls and itself, returning what that call returns. The
 * token, session and access fields are not read or written in this class.
 */
package app.auth.api;

import kotlin.coroutines.Continuation;
import app.continuations.CoroutineCallback;

import app.ui.screen.ScreenHelpers;

public final class FetchContinuation extends CoroutineCallback {
    public int UserJwtToken;
    public String accessToken;
    public Object result;
    public String sessionId;
    public int stateBits;
    public String token;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ScreenHelpers.toIOException(null, null, this);
    }
}
