/*
 * Carries the saved ScreenLayoutState, StylingIdeaUiModel, position, resume result and label for
 * LayoutSteps.runStepTwo, and re-enters that method with itself on each resume.
 */
package app.coroutine;

import app.screen2.ScreenLayoutState;
import kotlin.coroutines.Continuation;
import app.continuations.CoroutineCallback;
import fashion.ui.model.StylingIdeaUiModel;
import layout.LayoutSteps;

public final class StepTwoContinuation extends CoroutineCallback {
    public ScreenLayoutState state;
    public StylingIdeaUiModel idea;
    public Integer position;
    public Object result;
    public int label;

    public StepTwoContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the three leading arguments, so the saved fields reach runStepTwo
        // only through this object.
        return LayoutSteps.runStepTwo(null, null, null, this);
    }
}
