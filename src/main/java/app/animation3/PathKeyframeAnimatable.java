/*
 * Animatable whose animation is always a new PathKeyframes over the stored value, which must be a
 * List or null, or the cast throws ClassCastException when the animation is created.
 */
package app.animation3;

import app.compose.ComposeScope;

import app.frame.BaseKeyframes;
import app.frame.PathKeyframes;

import java.util.List;

public final class PathKeyframeAnimatable extends ComposeScope {
    public PathKeyframeAnimatable(Object value, int type) {
        super(value, type);
    }

    @Override
    public final BaseKeyframes createAnimation() {
        return new PathKeyframes((List) this.keyframes);
    }
}
