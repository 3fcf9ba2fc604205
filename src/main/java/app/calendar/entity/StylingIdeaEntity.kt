/*
 * Holds one styling idea for a body part: its status, title, new marker, the tips under it and a
 * count of further tips, serialized by StylingIdeaEntitySerializer.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.calendar.entity

import calendar.remote.GeneralUserLookStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = StylingIdeaEntitySerializer::class)
data class StylingIdeaEntity(
    val bodyPartName: String,
    val status: GeneralUserLookStatus,
    val title: String,
    val newMarker: Boolean,
    val tips: List<StylingTipsEntity>,
    val moreTipsCount: Int
) {
    companion object {
        /**
         * Slots 1 and 4 hold the status serializer and a list serializer of tips; the serializer
         * asserts both non-null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            GeneralUserLookStatus.serializer(),
            null,
            null,
            ArrayListSerializer(StylingTipsEntitySerializer),
            null
        )
    }
}
