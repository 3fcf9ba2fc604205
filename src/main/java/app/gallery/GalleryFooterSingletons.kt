package app.gallery

import androidx.compose.runtime.internal.ComposableLambda
import app.blocks.BlockSlots
import com.zentenix.fashion.R

/** The generated images grid's last row (GridContentLambda kind 1) when a further page failed to load. */
object GalleryFooterSingletons {
    @JvmField
    val appendStateItem: ComposableLambda = BlockSlots.message(R.string.error, -426129590)
}
