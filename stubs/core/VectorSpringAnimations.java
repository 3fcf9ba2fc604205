// animation-core's per-channel spring specs of a VectorizedSpringSpec with a visibility threshold (createSpringAnimations), under a made-up name.
package core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

import motion.AnimationChannels;

public final class VectorSpringAnimations implements AnimationChannels {
    private final FloatSpringSpec[] anims;

    /** One spring per channel of [visibilityThreshold], each with that channel's threshold. */
    public VectorSpringAnimations(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        int size = visibilityThreshold.getSize$animation_core();
        anims = new FloatSpringSpec[size];
        for (int i = 0; i < size; i++) {
            anims[i] = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get$animation_core(i));
        }
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return anims[index];
    }
}
