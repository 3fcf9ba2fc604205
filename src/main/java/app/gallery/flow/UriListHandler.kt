/*
 * Starts image generation from a picked list.
 */
package app.gallery.flow

import android.net.Uri
import app.image.model.ImageGallery
import app.image.model.ImagePickerArg
import app.image.model.ImageWrapper
import app.events.ImageGenerationScreen
import app.dialog.DialogHost

class UriListHandler(private val host: ImageGenerationScreen, private val args: ImagePickerArg, private val resultNavigator: DialogHost, private val mode: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val value = p1 as @JvmSuppressWildcards List<*>?
        when (mode) {
            // In mode 0 each element is cast to Uri and wrapped. A null list does nothing, but an
            // empty list still calls startGeneration; the other mode casts to ImageWrapper and
            // skips null or empty lists.
            0 -> value?.let { host.startGeneration(it.map { uri -> ImageWrapper(imageGallery = ImageGallery(uri as Uri)) }, args, resultNavigator) }
            else -> if (value?.isNotEmpty() == true) host.startGeneration(value as List<ImageWrapper>, args, resultNavigator)
        }
        return Unit
    }
}
