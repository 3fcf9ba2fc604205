/*
 * Factory callback that builds a new AnimatedValues from the stored x and y, with 0 as the third
 * argument, on every invoke.
 */
package ui.gesture;

import kotlin.jvm.functions.Function0;

public final class GestureStateFactory implements Function0 {
    public final float x;
    public final float y;

    public GestureStateFactory(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke() {
        return new AnimatedValues(x, y, 0.0f);
    }
}
