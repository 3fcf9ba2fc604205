/*
 * Carries the saved ScreenLayoutState, resume result and label for LayoutSteps.runStepOne, and
 * re-enters that method with itself each time it resumes.
 */
package app.coroutine;

import app.screen2.ScreenLayoutState;
import kotlin.coroutines.Continuation;
import app.continuations.CoroutineCallback;
import layout.LayoutSteps;

public final class StepOneContinuation extends CoroutineCallback {
    public ScreenLayoutState state;
    public Object result;
    public int label;

    public StepOneContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry and leaves the other bits as they are.
        this.label |= Integer.MIN_VALUE;
        return LayoutSteps.runStepOne(null, null, this);
    }
}
