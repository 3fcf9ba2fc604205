package app.discover.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.common.ComposeUtils
import coil.compose.AsyncImage
import dimens.Dimens

/** The grid list block's item cards (ScreenSlotRenderer kind 6). */
object DiscoverCards {

    /** Item [index] of a grid list, three to a row: the outer items get the grid's side spacing. */
    @JvmStatic
    fun gridItemModifier(index: Int): Modifier = Modifier.padding(
        start = if (index % 3 == 0) Dimens.gridSpacing.dp else 0.dp,
        end = if (index % 3 == 2) Dimens.gridSpacing.dp else 0.dp,
        top = Dimens.gridSpacing.dp,
    )

    /**
     * A square card showing the picture [request] loads; a tap runs [onClick]. [selected] and
     * [selectable] are a picked card's marks, which the catalogue's cards do not show.
     */
    @JvmStatic
    fun ImageCard(modifier: Modifier, request: Any?, selected: Boolean, selectable: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        (@Composable {
            AsyncImage(
                model = request,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = ComposeUtils.cardModifier(modifier.aspectRatio(1f)).clickable(onClick = onClick),
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
