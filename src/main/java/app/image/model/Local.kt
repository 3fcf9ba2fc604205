/*
 * Points to a local image by its URI string as one of the two ImageSource kinds.
 */
package app.image.model

import kotlinx.serialization.Serializable

@Serializable(with = LocalSerializer::class)
data class Local(
    val imageUri: String,
) : ImageSource {
    companion object
}
