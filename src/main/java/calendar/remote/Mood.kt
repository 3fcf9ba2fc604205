package calendar.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mood the user gave a look; CLEAR is no mood. Wire names and order as in
 * model.serial.ConstantSupplier case 12; `PUT /outfits/{id}/mood/{name in lower case}`.
 */
@Serializable
enum class Mood {
    @SerialName("sad")
    SAD,

    @SerialName("neutral")
    NEUTRAL,

    @SerialName("happy")
    HAPPY,

    @SerialName("clear")
    CLEAR,
    ;

    companion object {
        /** Read by MoodSerializerHolder. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<Mood>> = lazy { serializer() }
    }
}
