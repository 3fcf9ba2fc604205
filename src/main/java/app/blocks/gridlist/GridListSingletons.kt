package app.blocks.gridlist

import androidx.compose.runtime.internal.ComposableLambda
import app.blocks.BlockSlots

/** The grid list block's fixed rows in a try-on tab's grid (GridContentLambda): the gap under its items. */
object GridListSingletons {
    @JvmField
    val footer: ComposableLambda = BlockSlots.gap(16, 1395383734)
}
