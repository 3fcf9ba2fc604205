package profile

import app.image.model.Image2
import app.item.ItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's profile as the backend answers it (the purchase records' and the profile's replies):
 * who the user is, the account type, the purchase state and an optional survey link.
 */
@Serializable
data class ProfileDTO(
    @SerialName("user_id")
    val userId: String,
    val name: String,
    @SerialName("user_pic")
    val userPic: Image2,
    val type: ItemType,
    @SerialName("purchase_info")
    val purchaseInfo: PurchaseInfo,
    @SerialName("survey_url")
    val surveyUrl: String? = null,
)
