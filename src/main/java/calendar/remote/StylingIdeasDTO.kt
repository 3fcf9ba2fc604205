package calendar.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys come from StylingIdeasSerializer's descriptor, so these SerialName values must match
 * it.
 */
@Serializable(with = StylingIdeasSerializer::class)
data class StylingIdeasDTO(
    @SerialName(value = "outfit_id")
    val outfitId: String,
    @SerialName(value = "body_parts")
    val ideas: List<StylingIdeaDTO>,
    @SerialName(value = "status")
    val status: GeneralUserLookStatus,
)

/** The styling ideas of a look as the backend answers them. */
typealias StylingIdeas = StylingIdeasDTO
