package calendar.remote.request

import app.image.model.NormalizedRectangle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User image of a look request: remote entity.
 *
 * @property date The capture date of the image (optional).
 * @property imagePath Path to user image (optional).
 * @property areaOfInterest Area of interest within the image [NormalizedRectangle] (optional).
 * @property backgroundColor Image background color (optional).
 */
@Serializable
@SerialName("com.zentenix.fashion.core.repository.calendar.api.entity.remote.request.CreateUserLookRequest.UserImage")
data class UserImage(
    @SerialName("captured_at") val date: Sf.e_2? = null,
    @SerialName("image_path") val imagePath: String? = null,
    @SerialName("area_of_interest") val areaOfInterest: NormalizedRectangle? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
) {
    /**
     * User image with only an image path.
     *
     * @param imagePath Path to user image (optional).
     */
    @Suppress("ktlint:standard:discouraged-comment-location")
    constructor(imagePath: String?) : this(

        date = null,
        imagePath = imagePath,
        areaOfInterest = null,
        backgroundColor = null,
    )
}
