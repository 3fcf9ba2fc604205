/*
 * Holds an Activity and a flow slot for AppleSignInHelper.authenticate2; invokeSuspend stores its
 * argument in result, makes label negative by setting its sign bit and calls authenticate2 again
 * with null and itself.
 */
package app.auth3;

import android.app.Activity;

import lf.c_2;

public final class SignInContinuation extends c_2 {
    public Activity activity;
    public AppleSignInHelper flow;
    public int label;
    public final AppleSignInHelper owner;
    public Object result;

    public SignInContinuation(AppleSignInHelper appleSignInHelper, c_2 continuation) {
        super(continuation);
        this.owner = appleSignInHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate2(null, this);
    }
}
