/*
 * Carries the image and the generation type passed to the generation screen; toString prints both
 * under the NavArgs label.
 */
package app.generation.nav

import app.image.model.ImageWrapper
import app.model2.ParcelItem

data class GenerationScreenArgs(
    val imageWrapper: ImageWrapper,
    val generationType: ParcelItem
) {
    override fun toString() = "NavArgs(imageWrapper=$imageWrapper, generationType=$generationType)"
}
