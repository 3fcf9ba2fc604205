/*
 * Holds the state for re-entering GoogleSignInHelper.changeGoogleToFirebaseCredential2, with
 * credential and repository slots this class never writes; invokeSuspend saves its argument in
 * result, sets label's sign bit and calls that method again with null and itself.
 */
package app.auth3;

import com.google.firebase.auth.AuthCredential;

import lf.c_2;

public final class LinkCredentialContinuation extends c_2 {
    public AuthCredential credential;
    public int label;
    public final GoogleSignInHelper owner;
    public GoogleSignInHelper repository;
    public Object result;

    public LinkCredentialContinuation(GoogleSignInHelper googleSignInHelper, c_2 continuation) {
        super(continuation);
        this.owner = googleSignInHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.changeGoogleToFirebaseCredential2(null, this);
    }
}
