package calendar.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Representation of one body part, containing tips inside.
 */
@Serializable(with = StylingIdeaDTOSerializer::class)
data class StylingIdeaDTO(
    @SerialName("body_part_name")
    val bodyPartName: String,
    @SerialName("status")
    val status: GeneralUserLookStatus,
    @SerialName("title")
    val title: String,
    @SerialName("new_marker")
    val newMarker: Boolean,
    @SerialName("tips") // Collection of StylingTipDTO.
    val tips: List<StylingTipDTO>,
    @SerialName("more")
    val moreTipsCount: Int,
)
