package app.animation3;

import app.frame.BaseKeyframes;

import java.util.List;

/**
 * A value that can produce a keyframe animation and reports whether it is static (never changes).
 */
public interface AnimatableValue {
    BaseKeyframes createAnimation();

    List getKeyframes();

    boolean isStatic();
}
