/*
 * Saves one image, deriving the safety flag from the image itself: only an explicit true passes,
 * while false or null gives false.
 */
package app.files

import app.image.model.Image2

class LoadSingleImageCoroutine(
    private val image: ImageSaver,
    private val singleImage: Image2
    ) {

    suspend operator fun invoke() {
        val safetyCheck = singleImage.safetyChecksPassed == true
        image.saveImage(singleImage, safetyCheck)
    }

}
