/*
 * Holds the state of a suspended tryToLinkWithCredential2 call on a CredentialLinker and re-enters
 * it on resume, passing this object with a null argument.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public final CredentialLinker owner;
    public Object result;

    public OwnerContinuation(CredentialLinker credentialLinker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = credentialLinker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryToLinkWithCredential2(null, this);
    }
}
