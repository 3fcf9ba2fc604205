// The R8-renamed androidx.compose.material ModalBottomSheetKt: each call hands the real composable the arguments its defaults mask marks as given and the library's defaults for the rest.
package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import o0.composeIn
import o0.composeValue

private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

/**
 * [value] as the function type [T], unchecked: a ComposableLambda is a Function2, Function3 and so on at once,
 * and Kotlin's cast to a function type takes the first arity it finds (2), so it refuses one of more arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedFunction(value: Any): T = value as T

@OptIn(ExperimentalMaterialApi::class)
object a_2 {
    /**
     * ModalBottomSheetLayout(sheetContent, modifier, sheetState, sheetGesturesEnabled, sheetShape, sheetElevation,
     * sheetBackgroundColor, sheetContentColor, scrimColor, content); bit n of [defaults] leaves parameter n at the
     * library's default.
     */
    @JvmStatic
    fun a(
        sheetContent: Function3<*, *, *, *>, modifier: Modifier?, sheetState: ModalBottomSheetState?,
        sheetGesturesEnabled: Boolean, sheetShape: Shape?, sheetElevation: Float, sheetBackgroundColor: Long,
        sheetContentColor: Long, scrimColor: Long, content: Function2<*, *, *>, composer: Composer, changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        val d = defaults
        val background = if (given(d, 6)) Color(sheetBackgroundColor.toULong()) else MaterialTheme.colors.surface
        ModalBottomSheetLayout(
            sheetContent = uncheckedFunction<@Composable ColumnScope.() -> Unit>(sheetContent),
            modifier = if (given(d, 1)) modifier ?: Modifier else Modifier,
            sheetState = if (given(d, 2) && sheetState != null) sheetState else rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            sheetGesturesEnabled = if (given(d, 3)) sheetGesturesEnabled else true,
            sheetShape = if (given(d, 4) && sheetShape != null) sheetShape else MaterialTheme.shapes.large,
            sheetElevation = if (given(d, 5)) sheetElevation.dp else ModalBottomSheetDefaults.Elevation,
            sheetBackgroundColor = background,
            sheetContentColor = if (given(d, 7)) Color(sheetContentColor.toULong()) else contentColorFor(background),
            scrimColor = if (given(d, 8)) Color(scrimColor.toULong()) else ModalBottomSheetDefaults.scrimColor,
            content = uncheckedFunction<@Composable () -> Unit>(content),
        )
    }

    /**
     * rememberModalBottomSheetState(initialValue, animationSpec, skipHalfExpanded); R8 dropped the
     * confirmValueChange parameter (always left at its default), so bit 1 of [defaults] leaves the animation spec
     * and bit 3 skipHalfExpanded at the library's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        initialValue: ModalBottomSheetValue, animationSpec: AnimationSpec<*>?, skipHalfExpanded: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ): ModalBottomSheetState = composeValue(composer) {
        if (given(defaults, 1) && animationSpec != null) {
            rememberModalBottomSheetState(
                initialValue,
                animationSpec as AnimationSpec<Float>,
                skipHalfExpanded = if (given(defaults, 3)) skipHalfExpanded else false,
            )
        } else {
            rememberModalBottomSheetState(initialValue, skipHalfExpanded = if (given(defaults, 3)) skipHalfExpanded else false)
        }
    }
}
