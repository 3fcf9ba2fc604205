/*
 * Draws one card of the horizontal list: a 140 dp column with the item's picture, cropped to a
 * square, over its topic, and the whole column is tappable.
 */
package app.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.blocks.HorizontalItem
import app.ui.common.ComposeUtils
import coil.compose.AsyncImage

/** The horizontal list block's item cards (ScreenSlotRenderer kind 7). */
object CarouselCards {

    /** The item's picture over its topic; a tap runs [onClick]. */
    @JvmStatic
    fun CarouselItem(modifier: Modifier, item: HorizontalItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            // Because width comes before clickable, the tap area is the full 140 dp column,
            // covering both the picture and the topic.
            Column(modifier.width(140.dp).clickable(onClick = onClick)) {
                // The topic also serves as the picture's spoken description, and Crop fills the
                // square by trimming any overflow.
                AsyncImage(
                    model = ComposeUtils.imageRequest(item.image, LocalContext.current),
                    contentDescription = item.topic,
                    contentScale = ContentScale.Crop,
                    modifier = ComposeUtils.cardModifier(Modifier.size(140.dp)),
                )
                // The topic sets no line limit, so a long one wraps inside the 140 dp width.
                Text(item.topic)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
