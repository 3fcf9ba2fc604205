package app.mapper

import app.calendar.entity.UserLookTagEntity
import fashion.ui.model.CategoryUiModel
import mappers.toCategoryEntity

/** A category as the device stores it: the look tag (toCategoryEntity). */
fun CategoryUiModel.toDbModel(): UserLookTagEntity = toCategoryEntity()
