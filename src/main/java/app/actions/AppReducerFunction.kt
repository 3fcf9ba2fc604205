package app.actions

import fashion.ui.model.CategoryUiModel
import fashion.ui.model.StylingTipsUiModel
import flows.ScrollStateHolder
import app.screen.ScreenLayoutState
import lazylayout.ItemSize
import ui.gesture.AnimatedValues
import util.GridSpans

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
// ScreenLayoutState's saver (its three constructor values; NavigationLambda kind 6 restores it).
10 -> return listOf<Int>(
    (p2 as ScreenLayoutState).width,
    p2.height,
    p2.scrollState.floatValue.toInt()
)
14 -> return (p2 as StylingTipsUiModel).id
// The try-on grid's header scroll's saver (ScrollStateHolder.Saver; NavigationLambda kind 25 restores it).
15 -> return listOf<Any?>(
    (p2 as ScrollStateHolder).position.floatValue,
    p2.key,
    p2.state.value
)
17 -> return Unit
// The spans of a try-on tab's grid items (GridContentLambda; the grid has six columns): 18 the
// generated images, three to a row; 19 a grid list's items, three to a row; 20 a simple grid's,
// two to a row; 21 a vertical list's rows, the whole width.
18, 19 -> return ItemSize(GridSpans.span(2))
20 -> return ItemSize(GridSpans.span(3))
21 -> return ItemSize(GridSpans.span(6))
// Nothing in the build makes another kind (see LibraryReducerFunction).
else -> throw IllegalArgumentException("ReducerFunction kind $caseIndex")
        }
    }
}
