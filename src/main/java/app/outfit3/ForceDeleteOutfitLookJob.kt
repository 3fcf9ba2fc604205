/*
 * Deletes one user look, reporting loading, success or error on the owner's updatedTagsState. It
 * goes through the backend batch call when the look has a backend id, and through the interactor's
 * local delete by local id otherwise.
 */
package app.outfit3

import app.error.SuccessUiState
import app.logging.Logger3
import app.state.setLoading
import app.state.setUiState
import app.ui.screen.toErrorUiState

class ForceDeleteOutfitLookJob(
    private val owner: OutfitGarvaToViewModel,
    private val lookBackendId: String?,
    private val lookLocalId: Long,
) {

    suspend fun run() {

        val updateState = owner.updatedTagsState

        updateState.setLoading()

        val uiState = try {

            Logger3.ui.info { "forceDeleteOutfitLook(): lookBackendId - $lookBackendId" }

            // With a backend id, the single look goes through the same batch call that
            // DeleteOutfitLooksJob uses, and lookLocalId is read only when that id is null.
            if (lookBackendId != null) {

                owner.outfitLibraryInteractor.deleteOutfitLooks2(listOf(lookBackendId))

            } else {

                owner.outfitLibraryInteractor.deleteUserLookLocally(lookLocalId)
            }

            SuccessUiState(Unit)

        } catch (e: Exception) {

            Logger3.ui.error(e)

            e.toErrorUiState()
        }

        updateState.setUiState(uiState)
    }
}
