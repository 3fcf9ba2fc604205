/*
 * Resume record for SinglePermissionChecker.requestPermission: invokeSuspend saves the incoming
 * result, sets the top bit of signal, and calls requestPermission again with a null argument and
 * this continuation, returning whatever that call yields.
 */
package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstContinuation extends ContinuationImpl {
    public Object result;
    public int signal;
    public final SinglePermissionChecker owner;

    public FirstContinuation(SinglePermissionChecker singlePermissionChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = singlePermissionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signal |= Integer.MIN_VALUE;
        Object requestPermission = this.owner.requestPermission(null, this);
        return requestPermission;
    }
}
