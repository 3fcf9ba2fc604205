package outfit

import app.analytics.flush.createConflatedStateFlow
import flows.StateHolder
import app.library.OutfitLibraryInteractor
import java.io.Closeable
import app.outfit3.ViewModelBase

/**
 * Two distinct holders: creation and tagging results go to pendingLooks, retry results go to
 * pendingCategories.
 */
public class OutfitLibraryState(public val outfitLibraryInteractor: OutfitLibraryInteractor) : ViewModelBase(), Closeable {
	public val pendingLooks: StateHolder = createConflatedStateFlow()
	public val pendingCategories: StateHolder = createConflatedStateFlow()
}
