/*
 * Looks up where a user look sits in the library, filtered by the given tag ids, and publishes
 * that position on the owner's garvaToView as loading, then success or error. Because the class
 * implements a suspending function of CoroutineScope, an instance can be passed directly as a
 * coroutine block, and invoke only delegates to run.
 */
package app.outfit3

import app.error.SuccessUiState
import app.logging.Logger3
import app.state.setLoading
import app.state.setUiState
import app.ui.screen.toErrorUiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SolveLookPositionJob(
    private val owner: OutfitGarvaToViewModel,
    private val userLookBackendId: String?,
    private val filterTagIds: List<String>,
) : suspend (CoroutineScope) -> Unit {

    /** As the looks screen launches it (LoadSuggestionsContinuation): no tags is no tag filter. */
    constructor(owner: OutfitGarvaToViewModel, userLookBackendId: String?, filterTagIds: List<String>?, completion: Continuation<*>?) :
        this(owner, userLookBackendId, filterTagIds.orEmpty())

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        val updateState = owner.garvaToView

        updateState.setLoading()

        val uiState = try {

            Logger3.ui.info { "solveLookPosition(): userLookBackendId - $userLookBackendId, filterTagId - $filterTagIds" }

            // Without a backend id no lookup happens, and success is published with a null
            // position.
            val position = userLookBackendId?.let { userLookBackendId ->

                Logger3.ui.info { "solveLookPosition(): userLookBackendId - $userLookBackendId, filterTagId - $filterTagIds" }

                owner.outfitLibraryInteractor.indexOfUserLook(userLookBackendId, filterTagIds)
            }

            SuccessUiState(
                data = position
            )

        } catch (e: Exception) {

            Logger3.ui.error(e)

            e.toErrorUiState()
        }

        updateState.setUiState(uiState)
    }
}
