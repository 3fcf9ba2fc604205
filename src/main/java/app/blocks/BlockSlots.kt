package app.blocks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loading.LoadingIndicator

/**
 * The fixed rows of the try-on tabs' grid (GridContentLambda), as the grid's item slots take them
 * (a composable lambda over the grid's item scope): a gap under a block, a line of text, a page loading.
 */
object BlockSlots {

    /** A row [height] dp high that shows nothing: the gap between blocks. */
    fun gap(height: Int, key: Int): ComposableLambda = slot(key) { Spacer(Modifier.height(height.dp)) }

    /** A row with the string [text], padded as the blocks' titles are. */
    fun message(text: Int, key: Int): ComposableLambda =
        slot(key) { Text(stringResource(text), Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }

    /** A row with the loading indicator, while a page of the paged items loads. */
    fun loading(key: Int): ComposableLambda = slot(key) { LoadingIndicator(Modifier.fillMaxWidth().padding(16.dp)) }

    /** [content] as an item slot: a composable lambda of the item scope, the composer and the change bits. */
    private fun slot(key: Int, content: @Composable () -> Unit): ComposableLambda =
        composableLambdaInstance(key, false, { _: Any?, composer: Any?, _: Any? ->
            (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        })
}
