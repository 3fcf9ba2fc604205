/*
 * Tag with its look count, encoded by the custom UserLookTagSerializer.
 */
package calendar.remote

import kotlinx.serialization.Serializable

@Serializable(with = UserLookTagSerializer::class)
data class UserLookTagDTO(
    val tagId: String,
    val tagName: String,
    val looksCount: Int,
)
