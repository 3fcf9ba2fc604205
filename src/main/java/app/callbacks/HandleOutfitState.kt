/*
 * On a success UI state, returns the outfit screen to adding mode, resets the view model's
 * creation state and jumps the looks grid to its top.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.error.AlternatePolicy
import app.error.SuccessUiState
import app.error.UiState
import androidx.compose.foundation.lazy.grid.LazyGridState as LooksGridState
import app.outfits.creationState
import app.outfits.LooksViewModel

class HandleOutfitState(
    private val stateFlow: MutableState<UiState>,
    private val outfitState: OutfitScreenState,
    private val repository: LooksViewModel,
    private val navigator: LooksGridState,
) {
    fun handle() {
        // Any state other than SuccessUiState falls through without effect.
        when(val state = stateFlow.value) {
            is SuccessUiState -> {
                outfitState.status.value = OutfitStatus.ADDING_OUTFIT
                repository.looksLazyCreationSlice.creationState.value = AlternatePolicy()

                // Jumps without animation to item 0 at offset 0.
                navigator.requestScrollToItem(0,0)
            }
        }

    }
}
