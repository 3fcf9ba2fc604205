package app.blocks.prompt

import androidx.compose.runtime.internal.ComposableLambda
import app.blocks.BlockSlots

/** The custom prompt block's fixed rows in a try-on tab's grid (GridContentLambda): the gap under it. */
object CustomPromptSingletons {
    @JvmField
    val footer: ComposableLambda = BlockSlots.gap(16, 1837095622)
}
