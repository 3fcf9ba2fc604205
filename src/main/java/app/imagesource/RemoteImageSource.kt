/*
 * Wraps an Image model as an ImageSource, printed as Remote(image=...).
 */
package app.imagesource

import app.image.model.Image

data class RemoteImageSource(
    val image: Image,
) : ImageSource {
    override fun toString(): String = "Remote(image=$image)"
}
