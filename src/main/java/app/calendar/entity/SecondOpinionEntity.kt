/*
 * Holds one second opinion on an outfit, written and read by SecondOpinionEntitySerializer through
 * the serialization annotation on the class.
 */
package app.calendar.entity

import app.user.model.UserInfo
import calendar.remote.GeneralUserLookStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SecondOpinionEntitySerializer::class)
data class SecondOpinionEntity(
    val outfitId: String,
    val creator: UserInfo,
    val status: GeneralUserLookStatus,
    val text: String,
    val title: String,
    val newMarker: Boolean
) {
    companion object {
        /**
         * Indexed by field position; only slot 2 (status) is filled, and the serializer reads it
         * with a non-null assertion, so it must stay set.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            GeneralUserLookStatus.serializer(),
            null,
            null,
            null
        )
    }
}

/** The second opinion under the name the look queries use. */
typealias UserMoodEntity = SecondOpinionEntity
