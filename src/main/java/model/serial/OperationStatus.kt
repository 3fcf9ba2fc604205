package model.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * State of a backend operation such as a look generation (GenerateLookStatusResponse.status).
 * Wire names and order as in ConstantSupplier case 0.
 */
@Serializable
enum class OperationStatus {
    CREATED,
    IN_PROGRESS,
    SUCCESS,
    FAILED,
    CANCELLED,
    ;

    companion object {
        /** Read by SerializerHolder. */
        @JvmField
        val lazySerializer: Lazy<KSerializer<OperationStatus>> = lazy { serializer() }
    }
}
