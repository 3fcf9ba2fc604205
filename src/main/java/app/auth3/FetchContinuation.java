/*
 * Holds the state for re-entering EmailLinkAuth.checkEmailByLinkAvailability2: invokeSuspend keeps
 * its argument in result, ORs Integer.MIN_VALUE into label and calls that method again, passing
 * null and itself.
 */
package app.auth3;

import lf.c_2;

public final class FetchContinuation extends c_2 {
    public int label;
    public final EmailLinkAuth owner;
    public Object result;

    public FetchContinuation(EmailLinkAuth emailLinkAuth, c_2 continuation) {
        super(continuation);
        this.owner = emailLinkAuth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkEmailByLinkAvailability2(null, this);
    }
}
