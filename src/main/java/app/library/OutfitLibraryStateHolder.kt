/*
 * Owns a coroutine scope on the IO dispatcher and one nullable boolean flow, and starts filling
 * that flow from the data store as soon as it is built. Until that read finishes the flow holds
 * false, and setters write through swipeUpState.
 */
package app.library

import app.analytics.flush.ComposeHelpers
import app.dispatch3.CallbackDispatcher
import app.util4.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OutfitLibraryStateHolder(
    val dataStore: CallbackDispatcher,
    coroutineDispatchers: SharedHelper,
    mode: Int
) {

    val scope: CoroutineScope
    val swipeUpState: MutableStateFlow<Boolean?>
    val libraryEmptyState: MutableStateFlow<Boolean?>

    init {
        // Mode 1 loads the swipe-up gallery flag, any other mode the library empty-state flag.
        when (mode) {
            1 -> {
                scope =
                    CoroutineScope(Dispatchers.IO + SupervisorJob())
                swipeUpState =
                    MutableStateFlow(false)
                // Both properties name the same flow object, so a write through either is seen
                // through the other.
                libraryEmptyState = swipeUpState
                // The read runs asynchronously, so init returns while the flow still holds false.
                scope.launch {
                    val result = ComposeHelpers.awaitBooleanResult(
                        dataStore,
                        "OUTFIT_LIBRARY_SWIPE_UP_GALLERY_KEY",
                        true
                    )
                    swipeUpState.value = result
                }
            }
            else -> {
                scope =
                    CoroutineScope(Dispatchers.IO + SupervisorJob())
                swipeUpState =
                    MutableStateFlow(false)
                libraryEmptyState = swipeUpState
                scope.launch {
                    val result = ComposeHelpers.awaitBooleanResult(
                        dataStore,
                        "libraryEmptyStateKey",
                        false
                    )
                    swipeUpState.value = result
                }
            }
        }
    }
}
