package mappers

import app.calendar.entity.UserLookTagEntity
import fashion.ui.model.CategoryUiModel

/** A category chosen in the UI as the user look tag row it stands for. */
fun CategoryUiModel.toCategoryEntity(): UserLookTagEntity = UserLookTagEntity(
    tagId = id,
    name = title,
    looksCount = count,
)
