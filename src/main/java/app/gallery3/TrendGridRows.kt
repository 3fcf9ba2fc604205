package app.gallery3

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import q0.o
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.flush.AppUtils
import app.blocks.Block
import app.blocks.TitledBlock
import app.ui.compose3.BoundaryFinder
import com.zentenix.fashion.R

/**
 * The rows that a try-on tab's grid (GridContentLambda kind 0) adds around its blocks, under the
 * names it calls them by: an item of [span] of the grid's six columns, and a block's title row.
 */
fun AppUtils.gridItem(scope: LazyGridScope, span: Int, content: Function3<*, *, *, *>) =
    scope.o(null, { _: LazyGridItemSpanScope -> GridItemSpan(span) }, null, content)

/**
 * The title row of [block] across the grid: its title (none when the block has no title), and
 * "See all" when the block has a show-all deep link, which a tap hands to [onShowAllClick].
 */
@Suppress("UNCHECKED_CAST")
fun BoundaryFinder.sectionHeader(scope: LazyGridScope, block: Block, onShowAllClick: Function1<*, *>) {
    val title = (block as? TitledBlock)?.title ?: return
    val link = block.showAllDeeplink
    scope.item(span = { GridItemSpan(maxLineSpan) }) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (link != null) {
                Text(stringResource(R.string.blocks_see_all), Modifier.clickable { (onShowAllClick as (Any?) -> Any?)(link) })
            }
        }
    }
}
