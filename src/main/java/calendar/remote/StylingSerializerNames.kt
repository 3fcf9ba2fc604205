@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package calendar.remote

import app.image.model.Image
import app.user.model.UserInfo
import kotlinx.serialization.internal.throwMissingFieldException

/*
 * The names that StylingTipDTOSerializer and StylingIdeaDTOSerializer (the DTOs' serializers, as
 * their descriptors' serial names "...StylingIdeaDTO.StylingTipDTO" and "...StylingIdeaDTO" say)
 * give the classes they read and write.
 */

typealias StylingTip = StylingTipDTO

typealias StylingIdea = StylingIdeaDTO

/** The tip's id, under the name the serializer writes it by. */
internal val StylingTipDTO.tipId: String get() = id

/** A decoded tip: [seen] has bit i set for each element i read; all six are required. */
internal fun StylingTip(
    seen: Int, tipId: String?, creator: UserInfo?, description: String?, image: Image?, newMarker: Boolean, feedback: Feedback?,
): StylingTipDTO {
    if (seen and 63 != 63) throwMissingFieldException(seen, 63, StylingTipDTOSerializer.descriptor)
    return StylingTipDTO(tipId!!, creator!!, description!!, image!!, newMarker, feedback!!)
}

/** A decoded body part: [seen] has bit i set for each element i read; all six are required. */
internal fun StylingIdea(
    seen: Int, bodyPartName: String?, status: GeneralUserLookStatus?, title: String?, newMarker: Boolean, tips: List<StylingTipDTO>?, moreTipsCount: Int,
): StylingIdeaDTO {
    if (seen and 63 != 63) throwMissingFieldException(seen, 63, StylingIdeaDTOSerializer.descriptor)
    return StylingIdeaDTO(bodyPartName!!, status!!, title!!, newMarker, tips!!, moreTipsCount)
}
