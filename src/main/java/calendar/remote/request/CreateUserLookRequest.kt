package calendar.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User look creation request: remote entity.
 *
 * @property date The date of the look (optional).
 * @property image Entity with remote user look request parameters [UserImage].
 * @property isPartOfBatch Whether the look is part of a batch (optional).
 */
@Serializable
@SerialName("com.zentenix.fashion.core.repository.calendar.api.entity.remote.request.CreateUserLookRequest")
data class CreateUserLookRequest(
    @SerialName("date") val date: Sf.h_2? = null,
    @SerialName("image") val image: UserImage,
    @SerialName("is_part_of_batch") val isPartOfBatch: Boolean? = null,
)
