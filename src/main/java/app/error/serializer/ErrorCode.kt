package app.error.serializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of error in a backend error body. Wire names and order as in ConstantSupplier case 17. */
@Serializable
enum class ErrorCode {
    @SerialName("general")
    GENERAL,

    @SerialName("explicit_content")
    EXPLICIT_CONTENT,

    @SerialName("payment_required")
    PAYMENT_REQUIRED,
}
