/*
 * Holds one look as the remote structure carries it. Only date and tagIds have a default, null,
 * and they are the two keys that UserLookSerializer marks optional and leaves out of its required
 * mask.
 */
package calendar.remote

import image.ImageDTO
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserLookSerializer::class)
data class UserLookDTO(
    @SerialName("id")
    val id: String,
    @SerialName("title")
    val title: String,
    @SerialName("date")
    val date: LocalDate? = null,
    @SerialName("tag_ids")
    val tagIds: List<String>? = null,
    @SerialName("status")
    val status: GeneralUserLookStatus,
    @SerialName("source_image")
    val image: ImageDTO,
    @SerialName("mood")
    val mood: Mood,
    @SerialName("new_marker")
    val newMarker: Boolean,
)

/** The remote look that the outfits endpoints answer with. */
typealias UserLook = UserLookDTO
