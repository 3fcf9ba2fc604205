package post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A post of the feed as its pages list it: the model it shows and its author's subscribers. */
@Serializable
data class Post(
    val id: String,
    @SerialName("model_id")
    val modelId: String? = null,
    @SerialName("subscribers_count")
    val subscribersCount: Int = 0,
    @SerialName("is_subscribed")
    val isSubscribed: Boolean = false,
)
