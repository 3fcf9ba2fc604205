package app.blocks.feature

import androidx.compose.runtime.internal.ComposableLambda
import app.blocks.BlockSlots

/** The feature option block's fixed rows in a try-on tab's grid (GridContentLambda): a gap above and below it. */
object FeatureOptionSingletons {
    @JvmField
    val header: ComposableLambda = BlockSlots.gap(8, -1052101573)

    @JvmField
    val footer: ComposableLambda = BlockSlots.gap(16, 733516162)
}
