/*
 * Serializable second-opinion record on an outfit. outfit_id and new_marker map to camelCase
 * properties, and no field has a default.
 */
package calendar.remote

import app.user.model.UserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SecondOpinionDTO(
    @SerialName(value = "outfit_id") val outfitId: String,
    val creator: UserInfo,
    val status: GeneralUserLookStatus,
    val text: String,
    val title: String,
    @SerialName(value = "new_marker") val newMarker: Boolean,
)
