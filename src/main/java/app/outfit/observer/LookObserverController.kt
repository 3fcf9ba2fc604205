package app.outfit.observer

import app.library.OutfitLibraryInteractor
import app.logging.Logger3
import app.outfit.looks.OutfitLooksRefresher
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The outfit library's look-update observer (the looks view model's outfitLookUpdater, built with
 * the library's interactor and a refresher of the looks' style tips and second opinion). Looks are
 * observed in [observingScope]; finishing cancels that scope and forgets it, so finishing again
 * does nothing. No file of the first commit starts an observation, so only the finish is here.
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
