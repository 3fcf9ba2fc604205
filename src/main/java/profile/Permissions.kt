package profile

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the user may do for free, as the backend reports it with the purchase state (kept in the
 * Room `profile` table's purchaseInfo column): the free generations' quota.
 */
@Serializable
data class Permissions(
    @SerialName("free_generations")
    val freeGenerations: FreeGenerations = FreeGenerations(),
)

/** The free generations' quota: null while free generations are left, else when the daily quota refreshes. */
@Serializable
data class FreeGenerations(
    @SerialName("next_available_generation_time")
    val nextAvailableGenerationTime: Instant? = null,
)
