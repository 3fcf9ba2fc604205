/*
 * Serves zero-based pages to the Paging library from the given fetch function; page 0 has no
 * previous key, an empty fetch ends paging forward, and any exception becomes an error result.
 */
package app.coroutine3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import og.d_2

class PagedDataSource(private val onFetch: (Int, Int) -> List<Any>) :
    PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Recovers the number of the page nearest the anchor: prevKey 2 gives 3, or on page 0,
        // which has no prevKey, nextKey 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)
                ?.prevKey
                ?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // Keys are zero-based page numbers; the fetcher receives the page size and the item offset.
            val currentPage = params.key ?: 0
            val loadSize = params.loadSize
            // Page 3 with a load size of 20 starts at offset 60.
            val offset = loadSize * currentPage
            val response = onFetch.invoke(loadSize, offset)
            LoadResult.Page(
                response,
                prevKey = if (currentPage > 0) currentPage - 1 else null,
                nextKey = if (response.isNotEmpty()) {
                    currentPage + 1
                } else
                    null
            )
        } catch (e: Exception) {
            d_2.a.d(e)
            LoadResult.Error(e)
        }
    }
}
