package trends

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.events.TryOnNavigator
import app.gallery3.GridContentLambda
import selection.SelectedImagesHolder

/**
 * The rows of a try-on tab's blocks in [this] grid (UiHelpers.renderGrid): the first commit's
 * GridContentLambda kind 0 over the blocks [list], with the tab's navigator, the user's generated
 * images, their selection and its mode, and the blocks' See all.
 */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.trendGridItems(
    list: ArrayList<*>,
    trendNavigator: TryOnNavigator,
    generatedImagesFlow: androidx.paging.compose.LazyPagingItems<*>,
    getSelectedImagesHolder: () -> SelectedImagesHolder,
    selectionMode: MutableState<Boolean>,
    onShowAllClick: (Any?) -> Unit,
) {
    val holder = object : kotlin.jvm.functions.Function0<SelectedImagesHolder> { override fun invoke() = getSelectedImagesHolder() }
    val onShowAll = object : kotlin.jvm.functions.Function1<Any?, Unit> { override fun invoke(link: Any?) = onShowAllClick(link) }
    GridContentLambda(list as ArrayList<app.blocks.Block>, trendNavigator, generatedImagesFlow, holder, selectionMode as MutableState<Any?>, onShowAll).invoke(this)
}
