/*
 * Gates a continuation request behind a generation limiter: invoke either forwards request to
 * generateMoreContent.onContinuationClicked when generation is allowed, or calls onLimitReached,
 * never both.
 */
package imageloading

import app.limits.GenerationLimiter
import R5.DefaultGenerationLimiter
import app.generate.GenerateMoreContent
import response.Continuation as Continuation2

suspend operator fun LimitedCheckContinuation.invoke() {
    val limiter: GenerationLimiter = this.limiter
    // Throws ClassCastException unless the limiter is a DefaultGenerationLimiter.
    val canGenerate = (limiter as DefaultGenerationLimiter).canGenerate()
    if (canGenerate) generateMoreContent.onContinuationClicked(request)
    else onLimitReached.invoke()
}

class LimitedCheckContinuation(val limiter: GenerationLimiter, val generateMoreContent: GenerateMoreContent, val request: Continuation2, val onLimitReached: Function0<Unit>) {
}
