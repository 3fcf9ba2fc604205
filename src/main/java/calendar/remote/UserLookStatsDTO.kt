package calendar.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Total data holding the counts for tags and total count of looks.
 */
@Serializable(with = UserLookStatsSerializer::class)
data class UserLookStatsDTO(
    @SerialName("tags")
    val tags: List<UserLookTagDTO>,
    @SerialName("overall_looks_count")
    val totalLooksCount: Int,
)
