/*
 * Builds the polymorphic serializer for ImageSource, limited to the Local and Remote kinds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.image.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ImageSourceSerializerProvider {

    /**
     * The subclass array and the serializer array are paired by position. In Json each kind is
     * told apart by its serial name under a "type" key, so {"type":"local","imageUri":"..."}
     * decodes to Local.
     */
    fun serializer(): KSerializer<ImageSource> = SealedClassSerializer(
        "app.image.model.ImageSource",
        ImageSource::class,
        arrayOf(Local::class, Remote::class),
        arrayOf(Local.serializer(), Remote.serializer()),
        arrayOf(JsonClassDiscriminator("type"))
    )
}
