package app.animation7

import app.generate.FinishItem
import app.generate.GenerateItem

// Moves the animator to the item's start index, then runs the item's close callback.
suspend fun scheduledCallbackCoroutine(
    animator: s0.d_2,
    target2: GenerateItem,
) {
    val item2 = target2 as FinishItem
    val targetPage = item2.newGenerationStartIndex
    s0.J_2.u(animator, targetPage)
    item2.closeGenerateMoreState()
}
