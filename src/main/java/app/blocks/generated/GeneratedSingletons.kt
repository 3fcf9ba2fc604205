package app.blocks.generated

import androidx.compose.runtime.internal.ComposableLambda
import app.blocks.BlockSlots
import com.zentenix.fashion.R

/**
 * The rows of the user's generated images in a try-on tab's grid (GridContentLambda) for the paged
 * images' states: the first load failed, nothing generated yet, a further page failed.
 */
object GeneratedSingletons {
    @JvmField
    val refreshStateItem: ComposableLambda = BlockSlots.message(R.string.error, 1502873318)

    @JvmField
    val emptyItem: ComposableLambda = BlockSlots.message(R.string.empty_list_title, -1211394905)

    @JvmField
    val appendStateItem: ComposableLambda = BlockSlots.message(R.string.error, 1964420139)
}
