/*
 * Renders one styling idea per lazy list item. Each item is an IdeaCard with an animated-placement
 * modifier, followed by a 40dp spacer except after the last idea. The body-part click handler is a
 * remembered BodyPartLoader, which is rebuilt only when the view model, look or item changes. The
 * composable body runs on the caller's composer with a change mask of 0.
 */
package app.tabs2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.ContentState
import app.data.ItemList
import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.StylingIdeasUiModel
import app.functions3.QuadArgAction
import app.handlers.EventHandler
import app.outfits.LooksViewModel
import app.ui.common.IdeaCard
import kotlin.jvm.internal.Lambda

class TabPagerContent(
    val items: ItemList<StylingIdeaUiModel>,
    val modifier: Modifier,
    val state: StylingIdeasUiModel,
    val content: ContentState,
    val onEvent: EventHandler,
    val onBack: () -> Unit,
    val onSelect: (Int) -> Unit,
    val viewModel: LooksViewModel,
) : Lambda<Unit>(4), QuadArgAction<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (@Composable {
        // The lazy list supplies the index, which is expected to be within the items list.
        val item = items[index]
        Column {
            // animateItem is only available inside LazyItemScope, so it is applied within the
            // scope the list passes in.
            val itemModifier = with(scope) { modifier.animateItem() }
            val look = state
            // Remembering with these three keys keeps the same handler across recompositions until
            // one of them changes.
            val onBodyPartClick = remember(viewModel, look, item) { BodyPartLoader(viewModel, look, item) }
            IdeaCard(itemModifier, look.outfitId, item, content, onEvent, onBack, onSelect, onBodyPartClick)
            // No spacer after the last idea
            if (index != look.ideas.lastIndex) {
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
