/*
 * Resume record for MultiplePermissionsChecker.requestPermissions, keeping the checker and
 * permission set as fields that survive suspension. On resume, invokeSuspend stores the incoming
 * result, sets the top bit of signal, and re-enters requestPermissions with a null first argument
 * and itself as continuation.
 */
package app.flow5;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int signal;
    public MultiplePermissionsChecker checker;
    public Set permissions;
    public final MultiplePermissionsChecker owner;

    public CollectContinuation(MultiplePermissionsChecker multiplePermissionsChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = multiplePermissionsChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signal |= Integer.MIN_VALUE;
        Object result2 = this.owner.requestPermissions(null, this);
        return result2;
    }
}
