@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.error.serializer

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The backend's error body (com.zentenix.fashion.core.model.error.ErrorInfo): its kind, a title and details
 * to show, and whether the request may be retried. Written from its callers, ErrorInfoSerializer (its four
 * required elements code, title, details, retry_policy) and the error overlay (app.signin.ComposableBinder),
 * which no other file declared.
 */
@Serializable(with = ErrorInfoSerializer::class)
data class ErrorInfo(
    val code: ErrorCode,
    val title: String,
    val details: String,
    val retryPolicy: RetryPolicy,
) {
    /**
     * The form the serializer builds it in: bit n of [seen] is set once element n was read; all four are
     * required, so a body that lacks one throws MissingFieldException naming it.
     */
    constructor(seen: Int, code: ErrorCode?, title: String?, details: String?, retryPolicy: RetryPolicy?) : this(
        code ?: missing(seen),
        title ?: missing(seen),
        details ?: missing(seen),
        retryPolicy ?: missing(seen),
    )

    private companion object {
        fun missing(seen: Int): Nothing {
            throwMissingFieldException(seen, 0x0F, ErrorInfoSerializer.descriptor)
            throw IllegalStateException("unreachable")
        }
    }
}
