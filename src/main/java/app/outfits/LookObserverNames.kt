package app.outfits

import app.outfit.observer.LookObserverController
import app.outfit3.ReadStatusViewModel

/** The looks view model's look observer, as DispatchAction kind 23 reads it: its outfitLookUpdater. */
val LooksViewModel.lookObserver: LookObserverController get() = outfitLookUpdater

/** The looks view model's look actions, as DispatchAction kind 5 reads them: its read-state slice. */
val LooksViewModel.lookActions: ReadStatusViewModel get() = readStateSlice
