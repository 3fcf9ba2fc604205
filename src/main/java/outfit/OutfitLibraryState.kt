package outfit

import app.analytics.flush.createConflatedStateFlow
import flows.StateHolder
import app.library.OutfitLibraryInteractor
import java.io.Closeable
import app.outfit3.ViewModelBase
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.launch

/**
 * Two distinct holders: creation and tagging results go to pendingLooks, retry results go to
 * pendingCategories.
 */
public class OutfitLibraryState(public val outfitLibraryInteractor: OutfitLibraryInteractor) : ViewModelBase(), Closeable {
	public val pendingLooks: StateHolder = createConflatedStateFlow()
	public val pendingCategories: StateHolder = createConflatedStateFlow()

	/**
	 * The retry of a look whose creation failed (the looks screens' retry control, the callers'
	 * `slice::retryCreationOutfitLooks`, FunctionDispatcher kind 9): [retryCreateOutfitLookCoroutine]
	 * launched in this slice's scope.
	 */
	public fun retryCreationOutfitLooks(look: UserLookUiModel) {
		scope.launch { retryCreateOutfitLookCoroutine(look) }
	}
}
