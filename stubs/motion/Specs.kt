// Made-up names of androidx.compose.animation.core's animation specs, as the merged spring and decay specs of app.bridge.AppBridge name them: aliases of the real types, and the two interfaces that class implements.
package motion

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

typealias MotionVector = AnimationVector
typealias FloatSpec = FloatAnimationSpec
typealias SpringFloatSpec = FloatSpringSpec
typealias VectorSpec = VectorizedFiniteAnimationSpec<AnimationVector>

/** One float spec per channel of a vector (animation-core's Animations, which Kotlin cannot reach). */
interface AnimationChannels {
    operator fun get(index: Int): FloatAnimationSpec
}

/**
 * A float decay spec under the member names the merged copy uses; each member of the real
 * FloatDecayAnimationSpec hands on to the one of the same job, so the object serves as a real spec.
 */
interface DecaySpec : FloatDecayAnimationSpec {
    fun getDecayDurationNanos(initialVelocity: Float): Long

    fun getDecayTargetValue(initialValue: Float, initialVelocity: Float): Float

    fun getDecayVelocityFromNanos(initialVelocity: Float, playTimeNanos: Long): Float

    fun getDecayValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long =
        getDecayDurationNanos(initialVelocity)

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float =
        getDecayTargetValue(initialValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        getDecayVelocityFromNanos(initialVelocity, playTimeNanos)

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        getDecayValueFromNanos(initialValue, initialVelocity, playTimeNanos)
}
