// androidx.paging types under the invented package `paging`: each name is the real type; the members called in another form hand on to the real ones.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package paging

import android.util.Log
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingDataPresenter
import androidx.paging.compose.LazyPagingItems

typealias PagingItems = LazyPagingItems<*>
typealias PagedItems = LazyPagingItems<*>
typealias LoadKind = LoadType
typealias LoadStatus = LoadState
typealias LoadingStatus = LoadState.Loading
typealias FailedStatus = LoadState.Error
typealias IdleStatus = LoadState.NotLoading
typealias LoadStatuses = LoadStates
typealias CombinedStatuses = CombinedLoadStates
internal typealias LoadStatusRegistry = androidx.paging.MutableLoadStateCollection

/** LazyPagingItems.itemCount */
fun LazyPagingItems<*>.itemCount(): Int = itemCount

/** LazyPagingItems.loadState */
fun LazyPagingItems<*>.loadStates(): CombinedLoadStates = loadState

/** CombinedLoadStates.refresh */
val CombinedLoadStates.refreshState: LoadState get() = refresh

/** The presenter behind the items, as far as the callers reach it: its UI receiver. */
val LazyPagingItems<*>.presenter: PresenterView get() = PresenterView(this)

class PresenterView(private val items: LazyPagingItems<*>) {
    /** The presenter's UiReceiver; null until the first PagingData is collected. */
    val receiver: Receiver?
        get() {
            val presenter = LazyPagingItems::class.java.getDeclaredField("pagingDataPresenter")
                .apply { isAccessible = true }.get(items) as PagingDataPresenter<*>
            val ui = PagingDataPresenter::class.java.getDeclaredField("uiReceiver")
                .apply { isAccessible = true }.get(presenter) ?: return null
            return Receiver(ui)
        }
}

/** The presenter's UiReceiver: refresh and retry go to the page fetcher. */
class Receiver(private val ui: Any) {
    fun refresh() {
        ui.javaClass.getMethod("refresh").apply { isAccessible = true }.invoke(ui)
    }

    fun retry() {
        ui.javaClass.getMethod("retry").apply { isAccessible = true }.invoke(ui)
    }
}

/**
 * PagingConfig's defaulting constructor as the compiled call reaches it: mask bit 1 defaults
 * prefetchDistance, bit 3 initialLoadSize, bit 4 maxSize, bit 5 jumpThreshold; bit 2 clear means
 * enablePlaceholders is given as an int flag.
 */
fun PageConfig(pageSize: Int, enablePlaceholders: Int, mask: Int): PagingConfig {
    val placeholders = if (mask and 4 != 0) true else enablePlaceholders != 0
    return PagingConfig(pageSize = pageSize, enablePlaceholders = placeholders)
}
