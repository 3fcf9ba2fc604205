/*
 * Turns one paging holder into a callable whose constructor kind picks what invoke returns: a
 * content state for kind 0, a refresh request that returns Unit for kind 1, and the item count for
 * any other kind.
 */
package app.ui.screens

import android.util.Log
import app.content.ContentState
import app.flow4.LoadingState
import app.flow4.NotLoadingState
import paging.PagingItems
import paging.itemCount
import paging.loadStates
import paging.presenter
import paging.refreshState

class PagingStateSupplier(
    val pagingHolder: PagingItems,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val holder = pagingHolder
                // Loading is tested first, so a refresh in progress gives LOADING even when items
                // exist. A finished refresh with 0 items gives EMPTY, and any other case gives
                // NOT_EMPTY.
                return if (holder.loadStates().refreshState is LoadingState) ContentState.LOADING
                else if (holder.loadStates().refreshState is NotLoadingState && holder.itemCount() == 0) ContentState.EMPTY
                else ContentState.NOT_EMPTY
            }
            1 -> {
                val presenter = pagingHolder.presenter
                if (Log.isLoggable("Paging", 3)) Log.d("Paging", "Refresh signal received", null)
                // If receiver is null, nothing is refreshed and Unit is still returned.
                presenter.receiver?.refresh()
                return Unit
            }
            2 -> return pagingHolder.itemCount()
            3 -> return pagingHolder.itemCount()
            else -> return pagingHolder.itemCount()
        }
    }
}
