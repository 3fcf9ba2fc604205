/*
 * Draws one row of a vertical list block: the item's picture, cropped to a 96 dp square, beside a
 * column with its topic above its description. The composable body is cast to a (Composer, Int)
 * function and called with the caller's composer and 0 as its flags.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.blocks.VerticalItem
import app.ui.common.ComposeUtils
import coil.compose.AsyncImage

/** The vertical list block's rows (ScreenSlotRenderer's last kind). */
object Components {

    /** The item's picture beside its topic and description; a tap runs [onClick]. */
    @JvmStatic
    fun VerticalItemCard(modifier: Modifier, item: VerticalItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            // The clickable modifier wraps the whole row, so a tap on the picture or the text runs
            // onClick.
            Row(modifier.clickable(onClick = onClick)) {
                AsyncImage(
                    model = ComposeUtils.imageRequest(item.image, LocalContext.current),
                    contentDescription = item.topic,
                    contentScale = ContentScale.Crop,
                    modifier = ComposeUtils.cardModifier(Modifier.size(96.dp)),
                )
                // Start padding alone keeps 12 dp between the picture and the text.
                Column(Modifier.padding(start = 12.dp)) {
                    Text(item.topic)
                    Text(item.description)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
