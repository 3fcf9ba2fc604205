/*
 * Moves a layer up by progress times distance and derives its alpha from progress.
 */
package app.animation2

import X0.M_2
import yf.k_2

class GraphicsLayerBlock(
    private val progress: Float,
    private val distance: Float,
) : (M_2) -> Unit {
    override fun invoke(arg: M_2) {
        // A progress of 0.5 with a distance of 40 gives a translationY of -20.
        arg.translationY = -progress * distance
        arg.alpha = k_2.f(progress, 0.2f, 1f)
    }
}
