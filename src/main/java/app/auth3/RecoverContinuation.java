/*
 * Holds the state for re-entering GoogleSignInHelper.authenticate3, with an ActivityResultLauncher
 * slot; invokeSuspend saves its argument in result, sets label's sign bit and calls authenticate3
 * with null and itself.
 */
package app.auth3;

import lf.c_2;

public final class RecoverContinuation extends c_2 {
    public int label;
    public final GoogleSignInHelper owner;
    public Object result;
    public androidx.activity.result.ActivityResultLauncher state;

    public RecoverContinuation(GoogleSignInHelper googleSignInHelper, c_2 continuation) {
        super(continuation);
        this.owner = googleSignInHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate3(null, this);
    }
}
