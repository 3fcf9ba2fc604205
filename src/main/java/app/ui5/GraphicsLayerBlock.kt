/*
 * Applies the fixed scale and camera distance, plus the alpha and rotation from Compose State, to
 * the given receiver. The State values are read on each invoke, so every call uses their latest
 * values.
 */
package app.ui5

import X0.M_2
import androidx.compose.runtime.State

class GraphicsLayerBlock(
    val scaleX: Float,
    val alpha: State<Float>,
    val rotationZ: State<Float>,
    val cameraDistance: Float
) : (M_2) -> Unit {
    override fun invoke(animeVisible: M_2) {
        animeVisible.run {
            scaleX = this@GraphicsLayerBlock.scaleX
            alpha = this@GraphicsLayerBlock.alpha.value
            rotationZ = this@GraphicsLayerBlock.rotationZ.value
            cameraDistance = this@GraphicsLayerBlock.cameraDistance
        }
    }
}
