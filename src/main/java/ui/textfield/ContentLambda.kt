/*
 * Provides one composable slot body chosen by kind, casting value and contentLambda to what that
 * kind needs. Kind 0 draws value as text in the given style, kind 1 shows a full-size
 * ProgressIndicator only while the MutableState is false, and any other kind places the a_2.s call
 * and a BoxOverlay in a Box. The casts are not checked against kind, so callers must pair each
 * kind with matching argument types.
 */
package ui.textfield

import E0.F_2
import Q0.b_2
import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import components.ProgressIndicator
import effects.GraphicsLayerBlock
import widgets.BoxOverlay

class ContentLambda(
    private val kind: Int,
    private val value: Any,
    private val contentLambda: Any,
) : @Composable () -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> Text(value as String, style = contentLambda as TextStyle)
            1 -> {
                if (!(contentLambda as MutableState<Boolean>).value) {
                    val state = value as F_2
                    // remember keyed on state builds the GraphicsLayerBlock once per state object
                    // instead of on every recomposition.
                    val layerBlock = remember(state) { GraphicsLayerBlock(state, 1) }
                    ProgressIndicator(
                        Modifier
                            .fillMaxSize()
                            .graphicsLayer(layerBlock),
                    )
                }
            }

            else -> Box {
                a_2.s((value as Modifier).align(b_2.v), contentLambda as (Any?) -> Unit)
                BoxOverlay()
            }
        }
    }

}
