/*
 * Changes the mood of a single look, identified by its local id, and reports loading, success or
 * error on the owner's categoriesState.
 */
package app.outfit3

import app.error.SuccessUiState
import app.logging.Logger3
import fashion.ui.model.ClearAction
import fashion.ui.model.UserLookUiModel
import app.state.setLoading
import app.state.setUiState
import app.ui.screen.toErrorUiState

class UpdateLazyOutfitMoodJob(
    private val owner: OutfitGarvaToViewModel,
    private val look: UserLookUiModel,
    private val mood: ClearAction,
) {

    suspend fun run() {

        val updateState = owner.categoriesState

        updateState.setLoading()

        val uiState = try {

            Logger3.ui.info { "updateLazyOutfitMood(): look - $look, newMoodStatus - $mood" }

            // The ClearAction is converted with toMood before the call; any exception from that
            // conversion is caught like an interactor failure and becomes the error state.
            owner.outfitLibraryInteractor.updateOutfitMood2(look.lookLocalId, mood.toMood())

            SuccessUiState(Unit)

        } catch (e: Exception) {

            Logger3.ui.error(e)

            e.toErrorUiState()
        }

        updateState.setUiState(uiState)
    }
}
