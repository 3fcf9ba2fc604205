/*
 * Holds the state for re-entering AppleSignInHelper.startAppleAuthentication2: invokeSuspend saves
 * its argument in result, sets label's sign bit and calls that method again with null and this
 * object.
 */
package app.auth3;

import lf.c_2;

public final class LoadContinuation extends c_2 {
    public int label;
    public final AppleSignInHelper owner;
    public Object result;

    public LoadContinuation(AppleSignInHelper appleSignInHelper, c_2 continuation) {
        super(continuation);
        this.owner = appleSignInHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startAppleAuthentication2(null, this);
    }
}
