package app.blocks.generated

import androidx.compose.runtime.internal.ComposableLambda
import app.blocks.BlockSlots
import com.zentenix.fashion.R

/**
 * The rows of the user's generated images in a try-on tab's grid (GridContentLambda) for the paged
 * images' states: the first page loading, nothing generated yet, a further page loading (a failed
 * load is GridContentLambda's retry row, ContentLambda kind 9).
 */
object GeneratedSingletons {
    @JvmField
    val refreshStateItem: ComposableLambda = BlockSlots.loading(1502873318)

    @JvmField
    val emptyItem: ComposableLambda = BlockSlots.message(R.string.empty_list_title, -1211394905)

    @JvmField
    val appendStateItem: ComposableLambda = BlockSlots.loading(1964420139)
}
