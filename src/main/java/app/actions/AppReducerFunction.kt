package app.actions

import fashion.ui.model.CategoryUiModel
import fashion.ui.model.StylingTipsUiModel
import ui.gesture.AnimatedValues

/**
 * Two-argument function whose behaviour is selected by [caseIndex].
 *
 * The app's kinds that build, moved here from ReducerFunction.kt, where R8 had merged them with
 * library functions (coroutine-context folds, serializer lookups, lazy-layout values: that file's
 * class is now LibraryReducerFunction, left out).
 */
class ReducerFunction(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (caseIndex) {
0 -> return (p2 as CategoryUiModel).id
9 -> return listOf<Float>(
    (p2 as AnimatedValues).scale.floatValue,
    p2.offsetX.floatValue,
    p2.offsetY.floatValue
)
14 -> return (p2 as StylingTipsUiModel).id
17 -> return Unit
// Nothing in the build makes another kind (see LibraryReducerFunction).
else -> throw IllegalArgumentException("ReducerFunction kind $caseIndex")
        }
    }
}
