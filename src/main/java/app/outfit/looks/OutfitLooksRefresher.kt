/*
 * Reloads a look's second opinion or style tips by backend id through LookTipsRepository, logs
 * each call, and returns whether the reloaded data still reports IN_PROGRESS.
 */
package app.outfit.looks

import app.looks.tips.LookTipsRepository
import calendar.remote.GeneralUserLookStatus
import og.Logger

internal class OutfitLooksRefresher(val outfitLooksProcessingRepository: LookTipsRepository) {
    internal suspend fun refreshSecondOpinion(
        lookBackendId: String
    ): Boolean {
        Logger.d("refreshSecondOpinion(): lookBackendId - $lookBackendId")

        val lookEntity = outfitLooksProcessingRepository.loadSecondOpinion(
            userLookBackendId = lookBackendId
        )

        // A missing second opinion counts as not in progress and returns false.
        val isSecondOpinionInProgress = lookEntity.secondOpinion?.status == GeneralUserLookStatus.IN_PROGRESS
        return isSecondOpinionInProgress
    }

    internal suspend fun refreshStyleTips(lookBackendId: String): Boolean {
        Logger.d("refreshStyleTips(): lookBackendId - $lookBackendId")

        val lookEntity = outfitLooksProcessingRepository.loadTips(
            userLookBackendId = lookBackendId
        )

        // Null stylingIdeas, null ideas or an empty list all give false here.
        val isStylingIdeasInProgress = lookEntity.stylingIdeas?.ideas?.any {
            it.status == GeneralUserLookStatus.IN_PROGRESS
        } ?: false
        val isTipsInProgress = lookEntity.stylingIdeas?.status == GeneralUserLookStatus.IN_PROGRESS
        // Returns true if either the overall tips status or any single idea is IN_PROGRESS; one
        // idea in progress is enough, even when the overall status is something else.
        return isTipsInProgress || isStylingIdeasInProgress
    }
}
