/*
 * Records true under libraryEmptyStateKey and mirrors it into the holder's flag; as a suspending
 * function type it can be launched directly, and it ignores the scope it receives.
 */
package app.library

import app.analytics.flush.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LibraryEmptyStateSetter(private val holder: OutfitLibraryStateHolder) : suspend (CoroutineScope) -> Unit {

    /** As the looks screen launches it on the holder's scope (ViewModelAction). */
    constructor(holder: OutfitLibraryStateHolder, completion: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) = set()

    suspend fun set() {
        val data = true
        ComposeHelpers.awaitUnitResult(
            holder.dataStore,
            "libraryEmptyStateKey",
            data
        )
        // Set only after the store call has resumed.
        holder.swipeUpState.value = data
    }
}
