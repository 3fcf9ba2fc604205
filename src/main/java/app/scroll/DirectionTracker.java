/*
 * Passes each scroll delta to the state's onDelta function and records, from the amount it
 * returns, which direction the scroll is moving.
 */
package app.scroll;

import kotlin.jvm.functions.Function1;

public final class DirectionTracker implements DeltaConsumer {
    public final DragState state;

    public DirectionTracker(DragState dragState) {
        this.state = dragState;
    }

    @Override
    public final float consumeDelta(float f) {
        if (Float.isNaN(f)) {
            // NaN is dropped before onDelta runs, so the direction flags keep their old values.
            return 0.0f;
        }
        DragState dragState = this.state;
        float floatValue = ((Number) ((Function1) dragState.onDelta).invoke(Float.valueOf(f))).floatValue();
        // A zero result clears both flags.
        dragState.scrollingForward.setValue(Boolean.valueOf(floatValue > 0.0f));
        dragState.scrollingBackward.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
