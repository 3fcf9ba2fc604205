/*
 * Saves the suspension state of StateFlowFactory.launch, holding a scope, and resumes launch when
 * a result arrives, always answering with the suspended marker.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.continuations.CoroutineCallback;

public final class LaunchContinuation extends CoroutineCallback {
    public Object scope;
    public Object result;
    public int label;

    public LaunchContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        StateFlowFactory.launch(null, null, null, this);
        // The value launch returns is discarded; this method reports suspension on every
        // resumption.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
