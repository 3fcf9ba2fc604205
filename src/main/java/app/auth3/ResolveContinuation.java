/*
 * Holds a key and a repository slot for EmailLinkAuth.sendSignUpEmailLink3; invokeSuspend saves
 * its argument, sets label's sign bit and calls that method again with two nulls and itself.
 */
package app.auth3;

import lf.c_2;

public final class ResolveContinuation extends c_2 {
    public String key;
    public int label;
    public final EmailLinkAuth owner;
    public EmailLinkAuth repository;
    public Object result;

    public ResolveContinuation(EmailLinkAuth emailLinkAuth, c_2 continuation) {
        super(continuation);
        this.owner = emailLinkAuth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendSignUpEmailLink3(null, null, this);
    }
}
