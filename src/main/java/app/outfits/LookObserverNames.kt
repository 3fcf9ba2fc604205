package app.outfits

import app.outfit.observer.LookObserverController

/** The looks view model's look observer, as DispatchAction kind 23 reads it: its outfitLookUpdater. */
val LooksViewModel.lookObserver: LookObserverController get() = outfitLookUpdater
