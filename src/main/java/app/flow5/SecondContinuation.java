/*
 * Resume record for SinglePermissionChecker.requestPermissionStatus: invokeSuspend stores the
 * incoming result, sets the top bit of signal, then calls requestPermissionStatus with a null
 * argument and this continuation and returns its value.
 */
package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondContinuation extends ContinuationImpl {
    public Object result;
    public int signal;
    public final SinglePermissionChecker owner;

    public SecondContinuation(SinglePermissionChecker singlePermissionChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = singlePermissionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signal |= Integer.MIN_VALUE;
        Object requestInitialPermission = this.owner.requestPermissionStatus(null, this);
        return requestInitialPermission;
    }
}
