/*
 * Holds one styling tip with its author, text, image, new marker and feedback, serialized by
 * StylingTipsEntitySerializer.
 */
package app.calendar.entity

import app.image.model.Image2
import app.user.model.UserInfo
import calendar.remote.Feedback
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = StylingTipsEntitySerializer::class)
data class StylingTipsEntity(
    val id: String,
    val creator: UserInfo,
    val description: String,
    val image: Image2,
    val newMarker: Boolean,
    val feedback: Feedback
) {
    companion object {
        /**
         * Only slot 5, the feedback serializer, is set; the serializer asserts it non-null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            Feedback.serializer()
        )
    }
}
