/*
 * Holds a continuation item with an optional id, an image and a title.
 */
package response

import app.image.model.Image
import kotlinx.serialization.Serializable

@Serializable(with = ContinuationSerializer::class)
data class Continuation(
    val id: String?,
    val image: Image,
    val title: String,
)
