/*
 * Carries the state for re-entering FacebookAuthHelper.authenticateWithFacebook: invokeSuspend
 * stores its argument in result, sets the sign bit of label and calls that method again with a
 * null argument and itself.
 */
package app.auth3;

import com.google.firebase.auth.AuthCredential;

import lf.c_2;

public final class CredentialContinuation extends c_2 {
    public AuthCredential credential;
    public int label;
    public final FacebookAuthHelper owner;
    public Object result;

    public CredentialContinuation(FacebookAuthHelper facebookAuthHelper, c_2 continuation) {
        super(continuation);
        this.owner = facebookAuthHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticateWithFacebook(null, this);
    }
}
