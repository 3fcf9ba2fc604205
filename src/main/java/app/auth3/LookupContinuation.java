/*
 * Keeps a ProfileUpdater response and a token for EmailLinkAuth.resolveUserName; invokeSuspend
 * saves its argument, sets label's sign bit and calls that method again with two null arguments
 * and itself.
 */
package app.auth3;

import app.sync.ProfileUpdater;

import lf.c_2;

public final class LookupContinuation extends c_2 {
    public ProfileUpdater response;
    public String token;
    public int label;
    public final EmailLinkAuth owner;
    public Object result;

    public LookupContinuation(EmailLinkAuth emailLinkAuth, c_2 continuation) {
        super(continuation);
        this.owner = emailLinkAuth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveUserName(null, null, this);
    }
}
