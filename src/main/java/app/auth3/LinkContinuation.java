/*
 * Holds email, provider id, new-user flag and session slots for EmailLinkAuth.signInByEmailLink2,
 * none of which this class writes; invokeSuspend saves its argument, makes label negative and
 * calls that method with null and itself.
 */
package app.auth3;

import lf.c_2;

public final class LinkContinuation extends c_2 {
    public String email;
    public boolean isNewUser;
    public int label;
    public final EmailLinkAuth owner;
    public String providerId;
    public EmailLinkAuth repository;
    public Object result;
    public Object session;

    public LinkContinuation(EmailLinkAuth emailLinkAuth, c_2 continuation) {
        super(continuation);
        this.owner = emailLinkAuth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInByEmailLink2(null, this);
    }
}
