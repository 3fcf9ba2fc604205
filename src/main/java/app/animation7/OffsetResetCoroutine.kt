package app.animation7

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Plays the shake keyframes, ending at rest.
suspend fun offsetResetCoroutine(offset: Animatable<Float, AnimationVector1D>) {
    offset.animateTo(0f, ShakeAnimations.shakeSpec)
}
