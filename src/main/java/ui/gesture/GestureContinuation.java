/*
 * Continuation frame for AnimatedValues.process that keeps two Animatable slots and a state word
 * across suspension.
 */
package ui.gesture;

import lf.c_2;

public final class GestureContinuation extends c_2 {
    public androidx.compose.animation.core.Animatable first;
    public androidx.compose.animation.core.Animatable second;
    public int state;
    public final AnimatedValues owner;
    public Object result;
    public Object value;

    public GestureContinuation(AnimatedValues animatedValues, c_2 coroutineCallback) {
        super(coroutineCallback);
        this.owner = animatedValues;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Stores the resumed value, then sets the sign bit of state before re-entering
        // owner.process with this frame.
        this.state |= 0x80000000;
        return this.owner.process(this);
    }
}
