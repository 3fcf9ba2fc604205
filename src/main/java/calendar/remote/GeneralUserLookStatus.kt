package calendar.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Backend processing state of a look, of its second opinion and of its styling ideas. Wire names
 * and order as in model.serial.ConstantSupplier case 11; Room stores the constant names.
 */
@Serializable
enum class GeneralUserLookStatus {
    @SerialName("on_hold")
    ON_HOLD,

    @SerialName("in_progress")
    IN_PROGRESS,

    @SerialName("done")
    DONE,
    ;

    companion object {
        /** Read by GeneralUserLookStatusSerializerHolder. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<GeneralUserLookStatus>> = lazy { serializer() }
    }
}
