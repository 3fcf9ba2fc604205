package app.imaging

import android.content.Context
import app.image.model.toImageRequest
import app.preview.PreviewImage
import coil.request.ImageRequest

/** The image request builder for [image] (its URL or its stored object), as the share sheet asks for it. */
fun imageRequestBuilder(image: PreviewImage, context: Context): ImageRequestBuilder =
    ImageRequestBuilder(image.toImageRequest(context))

/** An image request being built, with the options the app's image requests share. */
class ImageRequestBuilder(private val builder: ImageRequest.Builder) {
    /** The shared options: a cross-fade as the image arrives. */
    fun applyDefaults() {
        builder.crossfade(true)
    }

    fun build(): ImageRequest = builder.build()
}
