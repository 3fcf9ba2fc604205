package app.outfit.observer

import app.library.OutfitLibraryInteractor
import app.logging.Logger3
import app.outfit.looks.OutfitLooksRefresher
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The outfit library's look-update observer (the looks view model's outfitLookUpdater): while
 * the library is shown, a look's style tips and second opinion are followed in [observingScope]
 * through [outfitLooksRefresher]; finishing cancels that scope and forgets it, so finishing
 * again does nothing.
 */
class LookObserverController internal constructor(
    val outfitLibraryInteractor: OutfitLibraryInteractor,
    val coroutineDispatchers: CoroutineDispatchers,
    internal val outfitLooksRefresher: OutfitLooksRefresher,
) {
    var observingScope: CoroutineScope? = null

    fun finishObserving2() {
        Logger3.debug("finishObserving()")
        observingScope?.cancel()
        observingScope = null
    }
}
