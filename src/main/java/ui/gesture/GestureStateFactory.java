package ui.gesture;

import androidx.compose.material3.TopAppBarState;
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
        // Every call builds a new AnimatedValues, with 0 as the third argument.
        return new TopAppBarState(x, y, 0.0f);
    }
}
