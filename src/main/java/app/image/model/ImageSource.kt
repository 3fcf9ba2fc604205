package app.image.model

/**
 * Where a look's image is stored: a file on this device ([Local]) or an image on the backend
 * ([Remote]). ImageSourceSerializerProvider serializes it with a "type" field.
 */
sealed interface ImageSource {
    companion object {
        /** The sealed serializer, under the name the column converter asks for it by. */
        fun serializer(): kotlinx.serialization.KSerializer<ImageSource> = ImageSourceSerializerProvider.serializer()
    }
}

/** The look image column (UserLookEntity.imageResource) under the name the look queries use. */
typealias ImageResource = ImageSource
