/*
 * Deletes a batch of user looks on the backend, moving the owner's updatedTagsState to loading
 * first and then to success or to the error state built from any caught exception.
 */
package app.outfit3

import app.error.SuccessUiState
import kotlinx.collections.immutable.ImmutableList as ItemList
import app.logging.Logger3
import fashion.ui.model.UserLookUiModel
import app.state.setLoading
import app.state.setUiState
import app.ui.screen.toErrorUiState

class DeleteOutfitLooksJob(
    private val owner: OutfitGarvaToViewModel,
    private val looks: ItemList<UserLookUiModel>,
) {

    suspend fun run() {

        val updateState = owner.updatedTagsState

        updateState.setLoading()

        val uiState = try {

            Logger3.ui.info { "deleteOutfitLooks(): looks - $looks" }

            // Looks without a backend id are dropped, so only the remaining ids are sent; an empty
            // input still reaches the interactor as an empty list.
            val lookIds = looks.mapNotNull { lookModel ->

                lookModel.lookBackendId
            }

            owner.outfitLibraryInteractor.deleteOutfitLooks2(lookIds)

            SuccessUiState(Unit)

        } catch (e: Exception) {

            Logger3.ui.error(e)

            e.toErrorUiState()
        }

        updateState.setUiState(uiState)
    }
}
