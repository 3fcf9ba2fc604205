package flows;

import androidx.compose.animation.core.Animatable;
import lf.c_2;

/**
 * Resume frame for ScrollStateHolder.collectSteps that holds two Animatable references and a saved
 * value across the suspension.
 */
public final class StepContinuation extends c_2 {
    public Object savedValue;
    public Animatable first;
    public Animatable second;
    public Object result;
    public int label;
    public final ScrollStateHolder owner;

    public StepContinuation(
            ScrollStateHolder owner,
            c_2 completion
    ) {
        super(
                completion
        );

        this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resume, so collectSteps reuses this frame and its stored
        // Animatables.
        this.label |= Integer.MIN_VALUE;

        return this.owner.collectSteps(
                this
        );
    }
}
