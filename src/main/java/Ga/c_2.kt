package Ga

import app.generate.GenerateMoreContent
import app.limits.GenerationLimiter
import imageloading.LimitedCheckContinuation
import imageloading.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import response.Continuation

/**
 * Remembered one-argument callbacks of four captured values (an R8 group: [kind] picks the body). Kind 5: a
 * continuation picked in the continuation sheet (UiUtils.GenerationResultSheet): in the sheet's scope [a], the limiter
 * [b] lets it run (the content [c]'s onContinuationClicked) or, with no generations left, the paywall [d] opens
 * (LimitedCheckContinuation).
 */
class c_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            5 -> (a as CoroutineScope).launch {
                LimitedCheckContinuation(b as GenerationLimiter, c as GenerateMoreContent, value as Continuation, d as Function0<Unit>)()
            }
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
