package calendar.remote

import image.ImageDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.user.model.UserInfo

/**
 * Uses the plugin-generated serializer, so the SerialName keys below are the wire field names.
 */
@Serializable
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
