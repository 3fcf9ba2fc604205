package calendar.remote

import image.ImageDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.user.model.UserInfo

/**
 * Keys come from StylingTipDTOSerializer's descriptor, not from these SerialName annotations.
 */
@Serializable(with = StylingTipDTOSerializer::class)
data class StylingTipDTO(
    @SerialName(value = "tip_id")
    val id: String,
    @SerialName("creator")
    val creator: UserInfo,
    @SerialName("description")
    val description: String,
    @SerialName("photo")
    val image: ImageDTO,
    @SerialName("new_marker")
    val newMarker: Boolean,
    @SerialName("feedback")
    val feedback: Feedback,
)
