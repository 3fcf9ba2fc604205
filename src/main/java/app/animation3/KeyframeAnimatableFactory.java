/*
 * Wraps a keyframe list with an integer type code that picks which keyframe animation class, and
 * which mode number, createAnimation builds from that list.
 */
package app.animation3;

import app.compose.ComposeScope;

import app.frame.BaseKeyframes;
import app.frame.FloatKeyframes;
import app.frame.PointKeyframes;
import app.frame.TextKeyframes;

import java.util.List;

public final class KeyframeAnimatableFactory extends ComposeScope {
    public final int type;

    public KeyframeAnimatableFactory(List keyframes, int type) {
        // The superclass always receives 1 as its second argument, whatever the type code is.
        super(keyframes, 1);
        this.type = type;
    }

    @Override
    public final BaseKeyframes createAnimation() {
        // Each call returns a new object; for example type 3 yields PointKeyframes in mode 1,
        // while any code outside 0 to 5, negatives included, falls through to FloatKeyframes in
        // mode 2.
        switch (this.type) {
            case 0:
                return new FloatKeyframes((List) this.keyframes, 0);
            case 1:
                return new PointKeyframes((List) this.keyframes, 0);
            case 2:
                return new FloatKeyframes((List) this.keyframes, 1);
            case 3:
                return new PointKeyframes((List) this.keyframes, 1);
            case 4:
                return new PointKeyframes((List) this.keyframes, 2);
            case 5:
                return new TextKeyframes((List) this.keyframes);
            default:
                return new FloatKeyframes((List) this.keyframes, 2);
        }
    }
}
