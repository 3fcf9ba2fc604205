package app.calendar.entity

import calendar.remote.GeneralUserLookStatus
import kotlinx.serialization.Serializable

/**
 * Groups the styling ideas for one outfit under a single shared status.
 */
@Serializable(with = StylingIdeasEntitySerializer::class)
data class StylingIdeasEntity(
    val outfitId: String,
    val ideas: List<StylingIdeaEntity>,
    val status: GeneralUserLookStatus
)
