package app.outfit3

import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookTagEntity
import app.looks.tips.LookTipsRepository
import app.outfit.looks.OutfitLooksRefresher
import calendar.remote.Feedback
import calendar.remote.Mood
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.ClearAction
import fashion.ui.model.GenerationPhase
import fashion.ui.model.SecondOpinionUiModel
import fashion.ui.model.StylingTipsUiModel
import fashion.ui.model.TipsStatus
import fashion.ui.model.UserLookUiModel

/*
 * The outfit library's names as its view models and actions call them: the UI models' fields and
 * the style-tips calls of the looks' processing repository.
 */

/** The look's mood as the library stores it (the screens show the same Mood). */
internal fun ClearAction.toMood(): Mood = this

/** A category as the screens show it: the tag's id, name and number of looks. */
internal fun UserLookTagEntity.toCategoryModel(): CategoryUiModel = CategoryUiModel(tagId, name, looksCount)

/** The look's upload state as the library stores it (the screens show the same LookStatus). */
internal fun GenerationPhase.toUploadState(): LookStatus = this

/**
 * Whether the backend has not started on the look yet (its processing is on hold): asking for
 * tips then starts the whole processing, tips and second opinion, as the footer's GET_TIPS offers
 * it (TipsActionEffect); a look already processed gets new tips alone.
 */
internal val UserLookUiModel.isUploadPending: Boolean get() = processingState == TipsStatus.ON_HOLD

internal val UserLookUiModel.backendId: String? get() = lookBackendId

internal val SecondOpinionUiModel.isNew: Boolean get() = newMarker

internal val StylingTipsUiModel.isNew: Boolean get() = newMarker

/** The looks' processing (style tips and second opinion) that the refresher reads. */
internal val OutfitLooksRefresher.api: LookTipsRepository get() = outfitLooksProcessingRepository

/** Asks for the look's style tips for one body part ([bodyPart]) and keeps them with the look. */
internal suspend fun LookTipsRepository.refreshStyleTips(lookBackendId: String, bodyPart: String) =
    loadTipsWithDetails(lookBackendId, bodyPart)

/** Marks the tip as read and keeps the look's tips as the backend then gives them. */
internal suspend fun LookTipsRepository.markStyleTipRead(lookBackendId: String, styleTipId: String) =
    loadTipsForPage(lookBackendId, styleTipId)

/** Sends the user's feedback on a tip and keeps the look's tips as the backend then gives them. */
internal suspend fun LookTipsRepository.updateStyleTipFeedback(lookBackendId: String, styleTipId: String, feedback: Feedback) =
    loadTipsWithFilter(lookBackendId, styleTipId, feedback)
