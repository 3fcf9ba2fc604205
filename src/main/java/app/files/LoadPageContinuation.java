/*
 * Keeps the step label and resume result of a suspended AppUtils.loadDrawable call. On resumption
 * it stores the result, sets the sign bit of label and calls loadDrawable again with this object.
 */
package app.files;

import app.analytics.flush.AppUtils;
import kotlin.coroutines.Continuation;
import app.continuations.CoroutineCallback;

public final class LoadPageContinuation extends CoroutineCallback {

    public Object result;
    public int label;

    public LoadPageContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.loadDrawable(null, null, this);
    }
}
