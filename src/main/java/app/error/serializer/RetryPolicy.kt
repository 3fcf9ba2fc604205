package app.error.serializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a failed request may be retried: not at all, automatically, or by the user. Wire names
 * and order as in ConstantSupplier case 18.
 */
@Serializable
enum class RetryPolicy {
    @SerialName("none")
    NONE,

    @SerialName("auto")
    AUTO,

    @SerialName("user")
    USER,
}
