package app.blocks.horizontal

import androidx.compose.runtime.internal.ComposableLambda
import app.blocks.BlockSlots

/** The horizontal list block's fixed rows in a try-on tab's grid (GridContentLambda): the gap under its items. */
object HorizontalListSingletons {
    @JvmField
    val footer: ComposableLambda = BlockSlots.gap(16, 1106392415)
}
