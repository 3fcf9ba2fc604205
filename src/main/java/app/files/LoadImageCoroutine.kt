/*
 * Saves one image through the ImageSaver, passing the caller's safety-check flag unchanged.
 */
package app.files

import app.image.model.Image2

class LoadImageCoroutine(
    private val image: ImageSaver,
    private val singleImage: Image2,
    private val safetyCheck: Boolean
) {

    suspend operator fun invoke() {
        image.saveImage(singleImage, safetyCheck)
    }
}
