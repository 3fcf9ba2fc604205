/*
 * Draws one tile of the simple grid block: a square, cropped image above the item's topic, where a
 * tap passes the item to the block's actions. The content is a composable lambda cast to a
 * (Composer, Int) function and invoked with the caller's composer. Callers that hold only a
 * Composer can therefore draw the tile.
 */
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.blocks.SimpleGridItem
import app.discover.DiscoverActions
import app.ui.common.ComposeUtils
import coil.compose.AsyncImage

/** The simple grid block's tiles (ScreenSlotRenderer kind 8). */
object Widgets {

    /** The item's picture over its topic; a tap hands the item to the block's action [actions]. */
    @JvmStatic
    fun SimpleGridTile(modifier: Modifier, item: SimpleGridItem, actions: DiscoverActions, composer: Composer, changed: Int) {
        (@Composable {
            // The whole column, image and text alike, is the tap target.
            Column(modifier.clickable { actions(item) }) {
                // The topic doubles as the image's content description for accessibility.
                AsyncImage(
                    model = ComposeUtils.imageRequest(item.image, LocalContext.current),
                    contentDescription = item.topic,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                )
                Text(item.topic)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
