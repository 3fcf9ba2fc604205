/*
 * Resume record for MultiplePermissionsChecker.requestPermissionsIfNeeded, holding the checker, a
 * permission set and a HashMap across suspension. When resumed, invokeSuspend saves the result,
 * sets the top bit of signal, and re-enters requestPermissionsIfNeeded with a null argument and
 * itself, returning that call's value.
 */
package app.flow5;

import java.util.HashMap;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public Object result;
    public int signal;
    public MultiplePermissionsChecker checker;
    public Set permissions;
    public HashMap permissionMap;
    public final MultiplePermissionsChecker owner;

    public MapContinuation(MultiplePermissionsChecker multiplePermissionsChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = multiplePermissionsChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signal |= Integer.MIN_VALUE;
        Object requestMissingPermissions = this.owner.requestPermissionsIfNeeded(null, this);
        return requestMissingPermissions;
    }
}
