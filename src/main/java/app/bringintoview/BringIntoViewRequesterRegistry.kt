/*
 * Holds the requester nodes and sends one rect to each of them through
 * BoundaryFinder.bringIntoView.
 */
package app.bringintoview

import app.ui.compose3.BoundaryFinder

class BringIntoViewRequesterRegistry {
    val handlers: G0.d_2 = G0.d_2(
        arrayOfNulls<BringIntoViewRequesterNode>(16)
    )

    suspend fun notifyHandlers(localRect: W0.d_2) {
        // count is read once. The do-while then awaits each handler in index order, and an empty
        // list makes no call.
        val count = this.handlers.size
        if (count > 0) {
            var index = 0
            val elements = this.handlers.asMutableList()

            do {
                val element = elements[index] as BringIntoViewRequesterNode
                BoundaryFinder.bringIntoView(element, localRect)
            } while (++index < count)
        }
    }
}
