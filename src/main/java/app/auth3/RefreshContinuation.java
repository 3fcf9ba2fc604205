/*
 * Holds the state for re-entering EmailLinkAuth.receiveDynamicLink3: invokeSuspend saves its
 * argument in result, sets label's sign bit and calls that method again, passing null and this
 * object.
 */
package app.auth3;

import lf.c_2;

public final class RefreshContinuation extends c_2 {
    public int label;
    public final EmailLinkAuth owner;
    public Object result;

    public RefreshContinuation(EmailLinkAuth emailLinkAuth, c_2 continuation) {
        super(continuation);
        this.owner = emailLinkAuth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.receiveDynamicLink3(null, this);
    }
}
