/*
 * Holds a nullable title, image, list of description strings and list of images, which
 * DetailedInfoSerializer encodes and decodes.
 */
package app.tryon.model

import app.image.model.Image2
import app.image.model.ImageSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(DetailedInfoSerializer::class)
data class DetailedInfo(
    val title: String?,
    val image: Image2?,
    val descriptionsList: List<String>?,
    val imagesList: List<Image2>?,
) {
    companion object {
        /**
         * Indexed like the serializer's elements; slots 0 and 1 are null because
         * DetailedInfoSerializer names those serializers itself.
         */
        val childSerializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            ListSerializer(String.serializer()),
            ListSerializer(ImageSerializer)
        )
    }
}
