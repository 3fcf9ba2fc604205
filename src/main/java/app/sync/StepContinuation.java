/*
 * Holds the state of a suspended updateProfile2 call on a ProfileUpdater and re-enters it on
 * resume, passing this object with two null arguments.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public final ProfileUpdater owner;
    public Object result;

    public StepContinuation(ProfileUpdater profileUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.owner = profileUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateProfile2(null, null, this);
    }
}
