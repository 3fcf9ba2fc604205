package app.mappers

import app.calendar.entity.UserLookTagEntity
import calendar.remote.UserLookTagDTO

/** The backend's tag as the row kept in the local tags table. */
fun UserLookTagDTO.toEntity(): UserLookTagEntity = UserLookTagEntity(
    tagId = tagId,
    name = tagName,
    looksCount = looksCount,
)

/** The same mapping, under the name the paging mediator uses for the tag list. */
fun UserLookTagDTO.toTagEntity(): UserLookTagEntity = toEntity()
