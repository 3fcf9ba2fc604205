/*
 * Loads one image through the shared loader. saveToGallery is true only when safetyChecksPassed is
 * exactly true, so false or null both give false.
 */
package app.files

import android.net.Uri
import app.image.model.Image

class SaveImageCoroutineSimple(
    private val sharer: ImageLoader,
    private val content: Image
) {
    suspend operator fun invoke(): Uri? {
        val saveToGallery = content.safetyChecksPassed == true
        return sharer.loadBitmap(content, saveToGallery)
    }
}
