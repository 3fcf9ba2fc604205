// animation-core's VectorizedFloatAnimationSpec built from one float spec per channel, under a made-up name: hands on to the real one (its channel constructor is not reachable from Kotlin).
package support;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import motion.AnimationChannels;

public final class VectorFloatSpec implements VectorizedFiniteAnimationSpec<AnimationVector> {
    private final VectorizedFloatAnimationSpec<AnimationVector> spec;

    public VectorFloatSpec(AnimationChannels channels) {
        Animations anims = channels::get;
        spec = new VectorizedFloatAnimationSpec<>(anims);
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}
