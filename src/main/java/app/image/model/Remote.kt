/*
 * Wraps a full Image record as the ImageSource kind serialized as "remote".
 */
package app.image.model

import kotlinx.serialization.Serializable

@Serializable(with = RemoteSerializer::class)
data class Remote(
    val image: Image,
) : ImageSource {
    companion object
}
