/*
 * Pairs two path animatables, one per axis, into a single animatable value whose animation is a
 * SplitPathKeyframes built from both axis animations. It counts as static only when both axes do,
 * and it offers no keyframe list of its own.
 */
package app.animation3;

import app.frame.BaseKeyframes;
import app.frame.PathKeyframes;
import app.frame.SplitPathKeyframes;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final PathKeyframeAnimatable xPath;
    public final PathKeyframeAnimatable yPath;

    public AnimatableSplitDimensionPathValue(PathKeyframeAnimatable pathKeyframeAnimatable, PathKeyframeAnimatable pathKeyframeAnimatable2) {
        this.xPath = pathKeyframeAnimatable;
        this.yPath = pathKeyframeAnimatable2;
    }

    @Override
    public final BaseKeyframes createAnimation() {
        // Each axis builds its own fresh PathKeyframes; the casts hold because
        // PathKeyframeAnimatable.createAnimation always returns one.
        return new SplitPathKeyframes((PathKeyframes) this.xPath.createAnimation(), (PathKeyframes) this.yPath.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xPath.isStatic() && this.yPath.isStatic();
    }
}
