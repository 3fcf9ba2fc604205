package app.calendar.entity

import calendar.remote.GeneralUserLookStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Groups the styling ideas for one outfit under a single shared status.
 */
@Serializable(with = StylingIdeasEntitySerializer::class)
data class StylingIdeasEntity(
    val outfitId: String,
    val ideas: List<StylingIdeaEntity>,
    val status: GeneralUserLookStatus
) {
    /**
     * Slot 1 is the idea-list serializer and slot 2 the status serializer, at the descriptor's
     * positions; StylingIdeasEntitySerializer fetches them by index.
     */
    companion object {
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(StylingIdeaEntitySerializer),
            GeneralUserLookStatus.serializer(),
        )
    }
}

/** The styling ideas under the names the look queries use. */
typealias UserStylingIdeasEntity = StylingIdeasEntity

/** The styling ideas under the names the look queries use. */
typealias StylingIdeasDto = StylingIdeasEntity
