package calendar.remote.request

import calendar.remote.Feedback
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remote entity, feedback update.
 *
 * @property newFeedback The new feedback value.
 */
@Serializable
@SerialName("com.zentenix.fashion.core.repository.calendar.api.entity.remote.request.UpdateFeedbackRequest")
data class UpdateFeedbackRequest(
    @SerialName("new_value") val newFeedback: Feedback,
)
