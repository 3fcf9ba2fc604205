package app.item

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Who a user is (the `type` of a UserInfo): an ordinary user, a stylist or the AI stylist. Wire
 * names and order as in model.serial.ConstantSupplier case 20; Room stores the constant names.
 */
@Serializable
enum class ItemType {
    @SerialName("user")
    USER,

    @SerialName("stylist")
    STYLIST,

    @SerialName("ai_stylist")
    AI_STYLIST,
}
