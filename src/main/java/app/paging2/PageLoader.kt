/*
 * Loads pages with String keys from a backend and caches them locally, reading the cache for the
 * same key when the backend call throws. A non-empty first page (null key) clears the cache before
 * saving, and every save is launched on the given scope and not awaited.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PageLoader<ClassPost: Any>(
    private val loadBackend: suspend (String?) -> Result,
    private val clearDatabase: suspend () -> Unit,
    private val saveToDatabase: suspend (String?, List<Any?>?) -> Unit,
    private val loadFromDatabase: suspend (String?) -> Result,
    private val coroutineScope: CoroutineScope,
) : PagingSource<String, ClassPost>() {
    /**
     * Because this is false, getRefreshKey reloads from the next key of the page nearest the
     * anchor.
     */
    private val legacyKey = false

    override fun getRefreshKey(state: PagingState<String, ClassPost>): String? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPageToPosition = state.closestPageToPosition(anchorPosition) ?: return null
        return if (legacyKey) {
            if (closestPageToPosition.itemsAfter != 0) closestPageToPosition.prevKey else null
        } else {
            closestPageToPosition.nextKey
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ClassPost> {
        // For either source, an empty next key becomes null so paging stops, no previous key is
        // given, and items before is 0 only on the first page.
        val result = try {
            // A null data list throws here, so it also falls back to the cache.
            loadBackend(params.key).also { newResult ->
                if (newResult.data!!.isNotEmpty()) {
                    if (params.key == null) {
                        clearDatabase()
                    }
                    coroutineScope.launch {
                        saveToDatabase(
                            params.key,
                            newResult.data
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Fall back to the cached page when the backend request fails
            Timber.d(e)
            loadFromDatabase(params.key)
        }
        // Int.MIN_VALUE marks an unknown item count
        return LoadResult.Page(
            result.data as List<ClassPost>,
            null,
            result.key?.takeIf { it.isNotEmpty() },
            if (params.key == null) 0 else Int.MIN_VALUE,
            Int.MIN_VALUE
        )
    }
}
