/*
 * Holds one image and a saveToGallery flag, and passes both to the loader's loadBitmap when
 * executed.
 */
package app.files

import app.image.model.Image

class SaveImageCoroutine(
    private val sharer: ImageLoader,
    private val content: Image,
    private val saveToGallery: Boolean
) {
    suspend fun execute() = sharer.loadBitmap(content, saveToGallery)
}
