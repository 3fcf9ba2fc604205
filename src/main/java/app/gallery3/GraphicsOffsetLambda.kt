/*
 * Sets a graphics layer's translationY to the negated numeric value of offsetState, so 24 becomes
 * -24. Both variant branches assign the same value.
 */
package app.gallery3

import E0.F_2
import X0.M_2
import kotlin.jvm.functions.Function1
import kotlin.Unit

class GraphicsOffsetLambda(offsetState: F_2, variant: Int) : Function1<M_2, Unit> {
    val variant: Int = variant
    val offsetState: F_2 = offsetState

    override fun invoke(graphicsLayer: M_2) {
        when (variant) {
            0 -> {
                graphicsLayer.translationY = -(offsetState.value as Number).toFloat()
            }

            else -> {
                graphicsLayer.translationY = -(offsetState.value as Number).toFloat()
            }
        }
    }
}
