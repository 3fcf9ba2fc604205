/*
 * Runs one suspendable step that animates an AnimatedValue toward a PackedOffset built from the
 * frameTime Long, using AnimationDefaults.springSpec. invoke builds a fresh instance bound to the
 * given continuation and starts it through invokeSuspend. label records how far the step has got,
 * so a resume after suspension goes straight to checking the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import animation.AnimatedValue

import geometry.PackedOffset

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lf.j_2 as SuspendLambda

import kotlinx.coroutines.CoroutineScope

class FrameDispatchLambda(
    @JvmField val scope: AnimatedValue,
    @JvmField val frameTime: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FrameDispatchLambda(scope, frameTime, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as FrameDispatchLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val targetValue = PackedOffset(frameTime)
                val spec = AnimationDefaults.springSpec
                // label is set before animateTo so that, if it suspends, the resume lands in
                // branch 1, which only rethrows a failure.
                label = 1
                if (AnimatedValue.animateTo(scope, targetValue, spec, null, this, 12) === suspended) {
                    return suspended
                }
            }
            // A resume with label 1 rethrows any failure from the animation, then returns Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
