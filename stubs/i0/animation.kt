// Stand-ins for the R8-renamed androidx.compose.animation.core names: AnimationSpecKt, AnimatableKt, TransitionKt and the Animatable and Transition types.
package i0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset
import androidx.compose.runtime.Composer
import o0.composeValue

typealias d_2 = Animatable<Any?, *>
typealias i0_2 = Transition<*>
typealias C_2 = FiniteAnimationSpec<Float>

/** Animation specs and Animatable. */
object e_2 {
    /** Animatable(initialValue). */
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** spring(stiffness, visibilityThreshold); bit 1 of [defaults] leaves the damping ratio at its default. */
    @JvmStatic
    fun <T> q(stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
        spring(Spring.DampingRatioNoBouncy, stiffness, visibilityThreshold)

    /** tween(durationMillis, delayMillis, easing); bits 1, 2 and 4 of [defaults] leave each at its default. */
    @JvmStatic
    fun <T> r(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /**
     * infiniteRepeatable(animation, repeatMode): the mode comes as its ordinal plus one (1 = Restart, 2 = Reverse);
     * bit 4 of [defaults] leaves the start offset at its default.
     */
    @JvmStatic
    fun <T> o(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (defaults and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1])

    /** animate(initialValue, targetValue, animationSpec = spring() unless given, block(value, velocity)). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun e(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>?, block: Function2<*, *, *>) =
        animate(initialValue, targetValue, 0f, animationSpec ?: spring(), block as (Float, Float) -> Unit)

    /** tween(durationMillis). */
    @JvmStatic
    fun <T> r(durationMillis: Int): TweenSpec<T> = tween(durationMillis)
}

private typealias AnimationConstants = androidx.compose.animation.core.AnimationConstants

/** TransitionKt. */
object k0_2 {
    /** updateTransition(targetState, label); bit 2 of [defaults] leaves the label at its default. */
    @JvmStatic
    fun <T> c(targetState: T, label: String?, composer: Composer, changed: Int, defaults: Int): Transition<T> =
        composeValue(composer) { updateTransition(targetState, if (defaults and 2 != 0) null else label) }
}

/** EasingKt: the standard easing curves. */
object B_2 {
    @JvmField
    val a: Easing = androidx.compose.animation.core.FastOutSlowInEasing

    @JvmField
    val b: Easing = androidx.compose.animation.core.LinearOutSlowInEasing

    @JvmField
    val c: Easing = androidx.compose.animation.core.FastOutLinearInEasing

    @JvmField
    val d: Easing = androidx.compose.animation.core.LinearEasing
}

/** EasingFunctionsKt: the eased curves the code reads. */
object A_2 {
    @JvmField
    val a: Easing = androidx.compose.animation.core.Ease

    @JvmField
    val b: Easing = androidx.compose.animation.core.EaseOut
}

/** KeyframesSpec.KeyframesSpecConfig for Float values: [a] is the duration, a(value, time) adds a keyframe. */
class N_2 {
    var a: Int = AnimationConstants.DefaultDurationMillis
    internal val frames = mutableListOf<Frame>()

    /** The keyframe [value] at [timeStamp] ms; its easing [Frame.b] is linear until set. */
    fun a(value: Float, timeStamp: Int): Frame = Frame(value, timeStamp).also { frames += it }

    class Frame(val value: Float, val timeStamp: Int) {
        var b: Easing = LinearEasing
    }
}

/** KeyframesSpec(config). */
fun O_2(config: N_2): KeyframesSpec<Float> = keyframes {
    durationMillis = config.a
    config.frames.forEach { frame -> frame.value at frame.timeStamp using frame.b }
}

/** SpringSpec(visibilityThreshold) with the default damping ratio and stiffness; bit 4 of [defaults] leaves the threshold at null. */
fun <T> U_2(visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
    SpringSpec(visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold)

/** VisibilityThresholdsKt: the threshold at which an IntOffset animation counts as finished. */
object u0_2 {
    val a: IntOffset get() = IntOffset.VisibilityThreshold
}

/** Animatable.value under its obfuscated member name. */
fun Animatable<*, *>.e(): Any? = value
