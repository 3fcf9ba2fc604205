// Made-up name of animation-core's Animatable<Float, AnimationVector1D> (the banner's swipe offset), with current() its value.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias AnimatedFloat = Animatable<Float, AnimationVector1D>

/** The animated value now. */
fun AnimatedFloat.current(): Float = value
