/*
 * Requests styling work for a user look, reporting loading, success or error on the owner's
 * selectedGarvaToState. The REQUEST_STYLING_IDEAS event is tracked before anything else, so it is
 * sent even when no processing call follows.
 */
package app.outfit3

import analytics.events.NavigationEvent
import app.error.SuccessUiState
import app.logging.Logger3
import fashion.ui.model.UserLookUiModel
import app.state.setLoading
import app.state.setUiState
import app.ui.screen.toErrorUiState

class StartUserLookProcessingJob(
    private val owner: OutfitGarvaToViewModel,
    private val look: UserLookUiModel,
) {

    suspend fun run() {

        val updateState = owner.selectedGarvaToState

        updateState.setLoading()

        val uiState = try {

            Logger3.ui.info { "startUserLookProcessing(): look - $look" }

            owner.analytics.track(
                event = NavigationEvent.REQUEST_STYLING_IDEAS
            )

            // A look without a backend id makes no interactor call but still ends in success.
            look.lookBackendId?.let { lookBackendId ->

                val uploadPending = look.isUploadPending

                // A pending upload starts full look processing; otherwise only the style tips
                // processing call is made.
                if (uploadPending) {

                    val uploadState = look.uploadState

                    uploadState.toUploadState()

                    owner.outfitLibraryInteractor.startUserLookProcessing2(lookBackendId)
                } else {

                    owner.outfitLibraryInteractor.startUserLookStyleTipsProcessing3(lookBackendId)
                }
            }

            SuccessUiState(
                data = Unit
            )

        } catch (e: Exception) {

            Logger3.ui.error(e)

            e.toErrorUiState()
        }

        updateState.setUiState(uiState)
    }
}
