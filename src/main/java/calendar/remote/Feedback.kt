package calendar.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's feedback on a styling tip; CLEAN is none. Wire names and order as in
 * model.serial.ConstantSupplier case 10.
 */
@Serializable
enum class Feedback {
    @SerialName("like")
    LIKE,

    @SerialName("dislike")
    DISLIKE,

    @SerialName("clean")
    CLEAN,
    ;

    companion object {
        /** Read by FeedbackSerializerHolder. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<Feedback>> = lazy { serializer() }
    }
}
