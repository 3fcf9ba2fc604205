package app.blocks.simplegrid

import androidx.compose.runtime.internal.ComposableLambda
import app.blocks.BlockSlots

/** The simple grid block's fixed rows in a try-on tab's grid (GridContentLambda): the gap under its items. */
object SimpleGridSingletons {
    @JvmField
    val footer: ComposableLambda = BlockSlots.gap(16, -1304745311)
}
