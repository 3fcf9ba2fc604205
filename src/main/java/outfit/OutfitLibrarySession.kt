/*
 * Closeable view model with one conflated state holder, pendingLooks, which
 * createLazyOutfitCoroutine resets and fills. pendingResult reads that same holder.
 */
package outfit

import app.analytics.flush.createConflatedStateFlow
import flows.StateHolder
import app.library.OutfitLibraryInteractor
import java.io.Closeable
import app.outfit3.ViewModelBase

public class OutfitLibrarySession(public val outfitLibraryInteractor: OutfitLibraryInteractor) : ViewModelBase(), Closeable {
	public val pendingLooks: StateHolder = createConflatedStateFlow()
	// Same holder as pendingLooks
	public val pendingResult: StateHolder = pendingLooks
}
