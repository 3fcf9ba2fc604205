// Stand-ins for R8-renamed androidx.compose.material (and material3) names in package B0: RadioButton, its colours, the bottom-sheet defaults, Colors and Shapes, AnchoredDraggableState, each handing on to the real library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalShapes
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Shapes
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import o0.composeIn
import o0.composeValue

/** material Colors. */
typealias V_2 = Colors

/** Colors.onSurface in its packed form. */
fun Colors.b(): Long = onSurface.value.toLong()

/** material Shapes. */
typealias d2_2 = Shapes

/** Shapes.large. */
val Shapes.c: Shape get() = large

/** ShapesKt: LocalShapes. */
object e2_2 {
    @JvmField
    val a = LocalShapes
}

/** ColorsKt: LocalColors and contentColorFor. */
object X_2 {
    @JvmField
    val a = LocalColors

    /** contentColorFor(backgroundColor) in its packed form. */
    @JvmStatic
    fun a(backgroundColor: Long, composer: Composer): Long =
        composeValue(composer) { contentColorFor(Color(backgroundColor.toULong())) }.value.toLong()
}

/** ModalBottomSheetDefaults: the sheet elevation in dp. */
object h1_2 {
    @JvmField
    val a: Float = ModalBottomSheetDefaults.Elevation.value
}

/** The three colours of a material radio button: selected, unselected and disabled. */
class l0_2(val selectedColor: Long, val unselectedColor: Long, val disabledColor: Long)

/** RadioButtonKt. */
object N1_2 {
    /** RadioButton(selected, onClick, modifier, enabled, colors) with the colours of [colors]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(selected: Boolean, modifier: Modifier?, enabled: Boolean, onClick: Function0<*>?, colors: l0_2, composer: Composer, changed: Int) =
        composeIn(composer) {
            RadioButton(
                selected, onClick as (() -> Unit)?, modifier ?: Modifier, enabled,
                colors = RadioButtonDefaults.colors(
                    Color(colors.selectedColor.toULong()), Color(colors.unselectedColor.toULong()),
                    Color(colors.disabledColor.toULong()),
                ),
            )
        }
}

/** AnchoredDraggableState (the swipe state of a sheet or of cards; material's own copy is internal now, foundation's is the public one). */
typealias U2_2 = AnchoredDraggableState<Any?>

/** AnchoredDraggableKt.animateTo(state, targetValue) with the default spec, reached as U2_2.b(state, targetValue). */
suspend fun <T> AnchoredDraggableState.Companion.b(state: AnchoredDraggableState<T>, targetValue: T) = state.animateTo(targetValue)

/** AnchoredDraggableDefaults. */
object I2_2 {
    /** AnchoredDraggableDefaults.SnapAnimationSpec */
    @JvmField
    val a: AnimationSpec<Float> = AnchoredDraggableDefaults.SnapAnimationSpec
}
