package app.launch

import androidx.compose.foundation.pager.PagerState
import app.navigation2.BottomNavigationItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class OutfitLibraryLoader(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form PageLaunchAction kind 1 builds and launches as a coroutine block (the pager, and
     * the completion a suspend lambda's constructor takes, which a launch never hands here).
     */
    constructor(pagerState: PagerState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(pagerState)

    /** As a launched block: [load]. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The page index is the enum ordinal, so pager pages must follow the enum's declaration
        // order.
        pagerState.scrollToPage(BottomNavigationItem.OUTFIT_LIBRARY.ordinal)
    }
}
