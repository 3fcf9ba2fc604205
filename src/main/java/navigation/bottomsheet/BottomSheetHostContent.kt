/*
 * Stores every argument of one BottomSheetHost call and replays that call whenever it is invoked
 * with a Composer. This lets the call be passed around as a (Composer, Int) function.
 */
package navigation.bottomsheet

import androidx.compose.runtime.Composer
import runtime.ComposerUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import M0.b_2 as ComposableFunction
import app.ui4.BottomSheetHost

class BottomSheetHostContent(
    private val navigator: BottomSheetNavigator,
    private val modifier: Modifier,
    private val shape: Shape,
    private val elevation: Float,
    private val containerColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val content: ComposableFunction,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composition: Composer,
        invocationCount: Int
    ) {
        // The Int argument is ignored. Bit 0 of the stored flags is set before updateChangedFlags,
        // so 0 becomes 1 and 6 becomes 7.
        val changedFlags = updateChangedFlags(changed or 1)
        BottomSheetHost(
            navigator,
            modifier,
            shape,
            elevation,
            containerColor,
            contentColor,
            borderColor,
            content,
            composition,
            changedFlags
        )
    }
}
