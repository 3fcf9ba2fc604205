// Made-up name of the platform fling friction that androidx.compose.animation's spline decay uses (ViewConfiguration's scroll friction), handing on to it.
package physics;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;

public final class FlingDefaults {
    public static final float FRICTION = SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction();

    private FlingDefaults() {}
}
