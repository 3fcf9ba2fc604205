package attachment

import app.image.model.Image
import gallery.ImageScale

/** An image attached to a new post, sent as the app's Image. */
sealed interface Attachment {
    fun toImage(): Image
}

/** An image in the app's storage, by its object path. */
data class FirebaseImage(
    val path: String,
    val scale: ImageScale,
    val backgroundColor: String?,
) : Attachment {
    override fun toImage() = Image(imageObjectPath = path, normalizedRectangle = scale, backgroundColor = backgroundColor)
}

/** An image on the web, by its URL. */
data class LinkImage(
    val url: String,
    val scale: ImageScale,
    val backgroundColor: String?,
) : Attachment {
    override fun toImage() = Image(imageUrl = url, normalizedRectangle = scale, backgroundColor = backgroundColor)
}
