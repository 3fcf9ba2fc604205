/*
 * Maps a look's remote styling ideas onto the entities stored with it, nesting the same way the
 * DTOs do: the ideas mapper calls the idea mapper per idea, which calls the tip mapper per tip,
 * keeping list order.
 */
package app.mappers

import app.calendar.entity.StylingIdeaEntity
import app.calendar.entity.StylingIdeasEntity
import app.calendar.entity.StylingTipsEntity
import calendar.remote.StylingIdeaDTO
import calendar.remote.StylingIdeasDTO
import calendar.remote.StylingTipDTO

/** The remote style tips of a look as they are stored with the look. */
fun StylingIdeasDTO.toEntity(): StylingIdeasEntity =
    StylingIdeasEntity(outfitId = outfitId, ideas = ideas.map { it.toEntity() }, status = status)

/**
 * moreTipsCount is copied as given, not derived from the size of tips.
 */
fun StylingIdeaDTO.toEntity(): StylingIdeaEntity = StylingIdeaEntity(
    bodyPartName = bodyPartName,
    status = status,
    title = title,
    newMarker = newMarker,
    tips = tips.map { it.toEntity() },
    moreTipsCount = moreTipsCount,
)

/**
 * Each field is copied one to one.
 */
fun StylingTipDTO.toEntity(): StylingTipsEntity = StylingTipsEntity(
    id = id,
    creator = creator,
    description = description,
    image = image,
    newMarker = newMarker,
    feedback = feedback,
)
