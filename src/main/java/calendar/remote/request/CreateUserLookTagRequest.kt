package calendar.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remote entity, tag creation.
 *
 * @property name Name of the tag.
 */
@Serializable
@SerialName("com.zentenix.fashion.core.repository.calendar.api.entity.remote.request.CreateUserLookTagRequest")
data class CreateUserLookTagRequest(
    @SerialName("name") val name: String,
)
